/*
 * Stores sticker groups as a JSON list in the file .sticker2_local_info and keeps recent stickers
 * in a separate stored string. saveGroups, saveGroup and removeGroup each do a read-modify-write:
 * load the whole list through loadGroupsFromDisk, change it, then rewrite the file through
 * writeGroupsToDisk, all under one lock object. Java monitors are reentrant, so the nested
 * synchronized blocks on that lock do not deadlock. groupCache is a separate in-memory list that
 * only replaceGroups fills, and the default groups come from a raw resource. A DiskLruCache in the
 * popupnew directory is also built per instance.
 */
package app.keyboard.util;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.model.Sticker2;
import com.bralerix.model.Sticker2.StickerGroup;
import com.bralerix.utils.app.ErrorLogger;
import com.bralerix.utils.app.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.bootstrap.AppContextHolder;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.io.FileSystem;

public class StickerGroupCache {

    public long lastLoadTime;
    public final Object lock;
    /**
     * In-memory list set only by replaceGroups; the disk methods neither read nor update it.
     */
    public final ArrayList groupCache;

    public long lastSaveTime;
    public final PrefTimestamp updatePref;
    public final PrefTimestamp logReportPref;
    /**
     * Static, yet filled by the constructor; as a set, adding "1" again on a later construction
     * leaves it unchanged.
     */
    public static final HashSet<String> supportedVersions;
    public final DiskLruCache diskCache;

    public static StickerGroupCache instance;

    static {
        supportedVersions = new HashSet(2);
    }

    /**
     * The second check, made under the class lock, keeps two racing first callers from each
     * building an instance.
     */
    public static StickerGroupCache getInstance() {
        if (instance == null) {
            synchronized (StickerGroupCache.class) {
                if (instance == null) {
                    instance = new StickerGroupCache();
                }
            }
        }
        return instance;
    }

    public StickerGroupCache() {
        supportedVersions.add("1");
        this.lock = new Object();
        this.groupCache = new ArrayList();
        this.updatePref = new PrefTimestamp("pref_sitcker2_update");
        this.logReportPref = new PrefTimestamp("pref_sticker2_setting_log_report");
        Context context = AppContextHolder.getInstance().getContext();

        // okhttp's DiskLruCache with app version 1, one value per entry, and the given byte limit.
        this.diskCache = new DiskLruCache(FileSystem.SYSTEM, FileUtils.getDiskDir(context, "popupnew"), 1, 1, 52428800L, TaskRunner.INSTANCE);
    }


    /**
     * Never returns null: a missing or empty file, a parse failure (logged) or a null parse result
     * all give an empty list.
     */
    public static List loadRecentStickers() {
        Context ctx = AppContextHolder.getInstance().getContext();
        String json = FileUtils.readString(ctx, "sticker2_recent");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList();
        } else {
            List recent;
            try {
                recent = LoganSquare.parseList(json, Sticker2.class);
            } catch (Exception e) {
                ErrorLogger.logWithMessage("json parse error", e);
                recent = null;
            }

            if (recent == null) {
                recent = new ArrayList();
            }

            return recent;
        }

    }

    /**
     * When serialization fails or yields an empty string, nothing is written and the previously
     * stored list stays.
     */
    public static void saveRecentStickers(List recent) {
        String json = null;
        try {
            json = LoganSquare.serialize(recent, Sticker2.class);
        } catch (Exception e) {
            ErrorLogger.logWithMessage("json serialize error", e);
        }

        if (!TextUtils.isEmpty(json)) {
            Context ctx = AppContextHolder.getInstance().getContext();

            FileUtils.writeString(ctx, "sticker2_recent", json);
        }

    }

    @Nullable
    public static List<StickerGroup> loadDefaultStickers() {
        InputStream ins = null;

        try {
            ins = AppContextHolder.getInstance().getContext().getResources().openRawResource(R.raw.default_stickers);

            List<StickerGroup> groups = LoganSquare.parseList(ins, StickerGroup.class);

            ErrorLogger.logLazy(new Object() {
                public final String describe() {
                    StringBuilder sb = new StringBuilder();
                    sb.append("get sticker2group list from R.raw.default_stickers");
                    for (StickerGroup group : groups) {
                        sb.append(group.toString() + "\n");
                    }

                    return sb.toString();
                }
            });

            return groups;
        } catch (Exception e) {
            ErrorLogger.logError(e);

            return null;
        } finally {
            FileUtils.closeQuietly(ins);
        }


    }


    /**
     * Merges by key. For example, stored [A, B, C] and list [B', D] (B' with B's key) become [A,
     * C], then [B', D, A, C]: incoming groups go first in their given order and replace stored
     * ones with the same key. The result of the write is ignored.
     */
    public final void saveGroups(@NonNull Context context, List list) {
        synchronized (this.lock) {
            if (Log.isLoggable("Sticker2", 2)) {
                Log.v("Sticker2", "save->stickerGroups." + list.size());
            }

            long startTime = SystemClock.elapsedRealtime();
            ArrayList groups = this.loadGroupsFromDisk(context);
            int size = groups.size();
            int newSize = list.size();

            // Walking backwards keeps indices not yet visited valid after a removal; the inner
            // break stops after the first matching incoming key.
            for (int i = size - 1; i >= 0; --i) {
                StickerGroup group = (StickerGroup) groups.get(i);

                for (int j = 0; j < newSize; ++j) {
                    if (TextUtils.equals(group.key, ((StickerGroup) list.get(j)).key)) {
                        groups.remove(i);
                        break;
                    }
                }
            }

            groups.addAll(0, list);
            this.writeGroupsToDisk(context, groups);
            if (Log.isLoggable("Sticker2", 2)) {
                String message = String.format("save->stickerGroup.%1$s, cost %2$s", list.size(), SystemClock.elapsedRealtime() - startTime);

                Log.v("Sticker2", message);
            }

        }
    }

    /**
     * A stored group with the same key is replaced in place, keeping its position; otherwise the
     * group goes first. Returns the write's result, or false for a null group.
     */
    public final boolean saveGroup(@NonNull Context context, StickerGroup group) {
        if (group == null) {
            return false;
        }
        synchronized (this.lock) {
            if (Log.isLoggable("Sticker2", 2)) {
                Log.v("Sticker2", "save->stickerGroup." + group.key);
            }

            long startTime = SystemClock.elapsedRealtime();
            ArrayList groups = this.loadGroupsFromDisk(context);
            int size = groups.size();
            int index = -1;

            for (int i = 0; i < size; ++i) {
                StickerGroup current = (StickerGroup) groups.get(i);

                if (TextUtils.equals(current.key, group.key)) {
                    groups.set(i, group);
                    index = i;
                    break;
                }
            }

            if (index == -1) {
                groups.add(0, group);
            }

            boolean saved = this.writeGroupsToDisk(context, groups);
            if (Log.isLoggable("Sticker2", 2)) {
                String message = String.format("save->stickerGroup.%1$s, cost %2$s", group.key, SystemClock.elapsedRealtime() - startTime);

                Log.v("Sticker2", message);
            }

            return saved;
        }
    }

    /**
     * Removes at most one group, the last one with the key, and returns 1 if it did and 0 if not;
     * the file is rewritten even when nothing was removed.
     */
    public final int removeGroup(@NonNull Context context, @NonNull String key) {
        synchronized (this.lock) {
            ArrayList groups = this.loadGroupsFromDisk(context);
            int size = groups.size();
            int removed = 0;

            for (int i = size - 1; i >= 0; --i) {
                if (TextUtils.equals(((StickerGroup) groups.get(i)).key, key)) {
                    removed = 1;
                    groups.remove(i);
                    break;
                }
            }

            this.writeGroupsToDisk(context, groups);
            return removed;
        }
    }

    /**
     * Touches only the in-memory list, not the file.
     */
    public final void replaceGroups(List<StickerGroup> groups) {
        synchronized (this.lock) {
            this.groupCache.clear();
            this.groupCache.addAll(groups);
        }
    }


    @NonNull
    public final ArrayList<StickerGroup> loadGroupsFromDisk(@NonNull Context context) {
        synchronized (this.lock) {
            if (Log.isLoggable("Sticker2", 2)) {
                Log.v("Sticker2", "queryAll->load sticker2 groups from disk");
            }

            long startTime = SystemClock.elapsedRealtime();

            File file = new File(context.getDir("saved_objects", 0), ".sticker2_local_info");
            FileInputStream ins = null;
            ArrayList groups = new ArrayList();

            if (FileUtils.exists(file)) {
                try {
                    ins = new FileInputStream(file);

                    groups.addAll(LoganSquare.parseList(ins, StickerGroup.class));
                } catch (Exception e) {
                    ErrorLogger.logWithTag("Sticker2", e);
                } finally {
                    FileUtils.closeQuietly(ins);
                }
            }

            if (Log.isLoggable("Sticker2", 2)) {
                String message = String.format("queryAll->done, size [%1$s], cost [%2$s]", groups.size(), SystemClock.elapsedRealtime() - startTime);

                Log.v("Sticker2", message);
            }

            // the group with key "145" is never handed out
            Iterator iterator = groups.iterator();
            while (iterator.hasNext()) {
                StickerGroup g = (StickerGroup) iterator.next();
                // The break means only the first matching group is dropped.
                if ("145".equals(g.key)) {
                    iterator.remove();
                    break;
                }
            }

            return groups;
        }
    }

    /**
     * The file is deleted and recreated before writing; if creating it fails, this returns false
     * and the old contents are already gone, so the next load returns an empty list.
     */
    public final boolean writeGroupsToDisk(@NonNull Context context, ArrayList list) {
        synchronized (this.lock) {
            File file = new File(context.getDir("saved_objects", 0), ".sticker2_local_info");

            FileUtils.deleteFile(file);

            try {
                FileUtils.createFile(file);
            } catch (IOException e) {
                return false;
            }

            FileOutputStream ous = null;
            try {
                ous = new FileOutputStream(file);

                // the group with key "145" is never stored
                if (list != null && !list.isEmpty()) {
                    Iterator i = list.iterator();
                    while (i.hasNext()) {
                        StickerGroup g = (StickerGroup) i.next();
                        if ("145".equals(g.key)) {
                            i.remove();
                            break;
                        }
                    }
                }
                LoganSquare.serialize(list, ous, StickerGroup.class);

                // True once serialization finishes; an exception from closing the stream
                // afterwards is swallowed and does not change this result.
                return true;
            } catch (Exception e) {
                ErrorLogger.logWithTag("Sticker2", e);
                return false;
            } finally {
                if (ous != null) {
                    try {
                        ous.close();
                    } catch (IOException e) {
                    }
                }
            }

        }
    }

}
