/*
 * Keeps the newest-first list of texts copied to the system clipboard, capped at 50 entries.
 * getInstance builds the single instance lazily, registers it as the clipboard's change listener
 * and sets up listeners and welcome items. Each primary clip change flows through
 * onPrimaryClipChanged into addClip, which stores the text, notifies every registered ClipListener
 * and has saveHistory hand a ClipSaveTask to a background thread. addClip and the save task's copy
 * step both run under the instance's lock.
 */
package app.keyboard.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.model.app.ClipBoardItem;
import com.bralerix.utils.app.PrefUtils;
import com.bralerix.utils.app.ErrorLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.appset.EmptyLoadMessage;

import async.Threads;

import callback.CallbackHolder;

import app.bootstrap.AppContextHolder;

public final class ClipboardHistory implements ClipboardManager.OnPrimaryClipChangedListener {

    public ClipboardManager clipboardManager;
    public CopyOnWriteArrayList<ClipListener> listeners;
    public LinkedList<ClipBoardItem> history;
    public ArrayList<ClipBoardItem> welcomeItems;
    public CallbackHolder uiCallback;
    /**
     * Elapsed realtime of the last stored clip; stays 0 until addClip stores one, which
     * isClipEnabled checks.
     */
    public long lastAddTime = 0L;

    public static ClipboardHistory instance;

    /**
     * Null or empty text is ignored. A new item is stamped with the wall-clock time and put first;
     * when history already holds an item that ClipBoardItem.equals matches, nothing is stored,
     * saved or notified.
     */
    public final synchronized void addClip(CharSequence clip) {
        if (!TextUtils.isEmpty(clip)) {
            if (history == null) {
                history = new LinkedList();
            }

            String clipContent = clip.toString();
            ClipBoardItem item = new ClipBoardItem();
            item.setContent(clipContent);
            item.setTimestamp(System.currentTimeMillis());
            if (history.indexOf(item) < 0) {
                history.add(0, item);

                // keep at most 50 entries, dropping the last one in sort order
                while (history.size() > 50) {
                    // With 51 items, for example, the copy is sorted by ClipBoardItem's natural
                    // order and its element at index 50, the last, is removed from history; the
                    // loop repeats until 50 remain.
                    ArrayList tmp = new ArrayList(history);
                    Collections.sort(tmp);
                    history.remove(tmp.remove(history.size() - 1));
                }

                // Each new clip starts an asynchronous save, passing false as the save flag.
                saveHistory(false);

                lastAddTime = SystemClock.elapsedRealtime();
                // Listeners run on the calling thread while this lock is held; the copy-on-write
                // list lets listeners be added or removed meanwhile without disturbing this loop.
                CopyOnWriteArrayList currentListeners = listeners;
                if (currentListeners != null) {
                    Iterator iterator = currentListeners.iterator();

                    while (iterator.hasNext()) {
                        ClipListener listener = (ClipListener) iterator.next();
                        if (listener != null) {
                            listener.onClipAdded(item);
                        }
                    }
                }

            }
        }
    }


    /**
     * True only when a clip was added since this instance was built, the newest entry has text,
     * and the pref_clip_switch preference, defaulting to true, is on. It reads history without
     * taking the lock.
     */
    public final boolean isClipEnabled() {
        if (lastAddTime > 0L) {
            ClipBoardItem item;
            String cont;
            if (history != null && !history.isEmpty() && (item = history.get(0)) != null) {
                cont = item.getContent();
            } else {
                cont = "";
            }

            if (!TextUtils.isEmpty(cont) && PrefUtils.getBoolean("pref_clip_switch", true)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Schedules the write and returns at once; a failure to schedule is logged, not thrown.
     */
    public final void saveHistory(boolean enabled) {
        try {
            Threads.runInBackground(new ClipSaveTask(this, enabled));
        } catch (Exception e) {
            ErrorLogger.logException(e);

        }

    }

    /**
     * Only the text of the new primary clip's first item is recorded, and nothing when
     * pref_clip_switch is off; exceptions while reading or storing the clip are swallowed.
     */
    @Override
    public final void onPrimaryClipChanged() {
        if (this.clipboardManager != null) {
            ClipboardManager cm = this.clipboardManager;
            if (PrefUtils.getBoolean("pref_clip_switch", true)) {
                try {
                    ClipData clip = cm.getPrimaryClip();
                    if (clip != null && clip.getItemCount() > 0) {
                        ClipData.Item firstItem = clip.getItemAt(0);
                        if (firstItem != null) {
                            CharSequence text = firstItem.getText();
                            addClip(text);
                        }
                    }
                } catch (Exception e) {
                }

            }
        }
    }

    /**
     * When the clipboard service is missing or registering the listener fails, the instance is
     * still stored, but listeners and welcomeItems stay null and no background task starts;
     * addClip tolerates the null listeners.
     */
    public static ClipboardHistory getInstance() {
        if (instance == null) {
            ClipboardHistory inst = new ClipboardHistory();
            inst.lastAddTime = 0L;

            Context context = AppContextHolder.getInstance().getContext();
            try {
                inst.clipboardManager = (ClipboardManager) context.getSystemService("clipboard");

            } catch (Exception ex) {
                ErrorLogger.logException(ex);
            }

            ClipboardManager cm = inst.clipboardManager;
            if (cm != null) {
                try {
                    cm.addPrimaryClipChangedListener(inst);

                } catch (Exception e) {
                    instance = inst;
                    return instance;
                }
                inst.listeners = new CopyOnWriteArrayList();
                inst.welcomeItems = new ArrayList();

                ArrayList<ClipBoardItem> items = inst.welcomeItems;

                ClipBoardItem welcomeItem = new ClipBoardItem();
                welcomeItem.setContent(context.getString(R.string.clipboard_welcome));
                items.add(welcomeItem);

                welcomeItem = new ClipBoardItem();
                welcomeItem.setContent(context.getString(R.string.clipboard_tap));
                items.add(welcomeItem);

                welcomeItem = new ClipBoardItem();
                welcomeItem.setContent(context.getString(R.string.clipboard_slide));
                items.add(welcomeItem);

                welcomeItem = new ClipBoardItem();
                welcomeItem.setContent(context.getString(R.string.clipboard_slide_pin));
                items.add(welcomeItem);


                Threads.runInBackground(new EmptyLoadMessage(inst, 1));
            }
            instance = inst;
        }
        return instance;
    }

    /**
     * Called from addClip, under the history's lock, with each newly stored item.
     */
    public interface ClipListener {
        void onClipAdded(ClipBoardItem item);
    }

}
