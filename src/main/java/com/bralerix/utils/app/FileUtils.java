package com.bralerix.utils.app;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers of the app: its folders under the data and cache partitions, small saved objects
 * and strings (kept under the "saved_objects" folder), copies, moves and 7z assets.
 */
public final class FileUtils {

    private static final String TAG = "FileUtils";

    /** Folder (Context.getDir) that holds saved objects and strings. */
    public static String dirName = "saved_objects";

    private FileUtils() {
    }

    /** Result of {@link #extract7z}: code 0 on success, else an error code with its message. */
    public static final class ExtractResult {
        public final int code;
        public final String message;

        public ExtractResult(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    // ---- folders ----

    private static File mkdirsOf(File dir) {
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** A folder under the app's files dir, created if missing. */
    public static File getDirectory(Context context, String name) {
        return mkdirsOf(new File(context.getFilesDir(), name));
    }

    public static File getDir(Context context, String name) {
        return getDirectory(context, name);
    }

    /** A folder on the data partition, created if missing. */
    public static File getDataDir(Context context, String name) {
        return getDirectory(context, name);
    }

    /** Path of a folder under the app's files dir, created if missing. */
    public static String getFileDir(Context context, String name) {
        return getDirectory(context, name).getAbsolutePath();
    }

    /** A folder on the external files dir when there is one, else under the files dir. */
    public static File getStorageDir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return mkdirsOf(new File(base, name));
    }

    /** The cache dir to use: the external one when there is one, else the internal one. */
    private static File cacheRoot(Context context) {
        File base = context.getExternalCacheDir();
        return base != null ? base : context.getCacheDir();
    }

    public static String getCacheDirPath(Context context) {
        File root = cacheRoot(context);
        return root == null ? null : root.getAbsolutePath();
    }

    /** A folder under the cache dir, created if missing. */
    public static File getCacheDir(Context context, String name) {
        return mkdirsOf(new File(cacheRoot(context), name));
    }

    /** A folder under the internal cache dir (it is not created here). */
    public static File getCacheSubdir(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    public static File getDiskDir(Context context, String name) {
        return getCacheDir(context, name);
    }

    public static File getOrCreateDir(Context context, String name) {
        File dir = getCacheDir(context, name);
        if (!dir.isDirectory()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        return dir;
    }

    /** Folder for files handed to other apps; null when there is no cache dir. */
    public static String getSharePath(Context context) {
        File root = cacheRoot(context);
        if (root == null) {
            return null;
        }
        return new File(root, "share").getAbsolutePath();
    }

    public static void ensureDir(File dir) {
        mkdirsOf(dir);
    }

    public static void ensureDirectory(File dir) {
        mkdirsOf(dir);
    }

    public static void createDirs(File dir) {
        mkdirsOf(dir);
    }

    public static void makeParentDir(File file) {
        mkdirsOf(file.getParentFile());
    }

    // ---- files ----

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /** A file that exists, is a plain file and holds at least one byte. */
    public static boolean isValidFile(File file) {
        return file != null && file.isFile() && file.length() > 0L;
    }

    /** Makes the parent folder and removes an old file there, so the file can be written or copied to anew. */
    public static void prepareFile(File file) {
        prepareTargetFile(file);
    }

    /** Makes the parent folder and removes an old file at that place. */
    public static void prepareTargetFile(File file) {
        makeParentDir(file);
        if (file.exists()) {
            deleteFile(file);
        }
    }

    /** Makes the parent folder and an empty file when none is there. */
    public static void ensureFile(File file) throws IOException {
        createIfNotExists(file);
    }

    public static void createIfNotExists(File file) throws IOException {
        if (!file.exists()) {
            createFile(file);
        }
    }

    public static void createFile(File file) throws IOException {
        makeParentDir(file);
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    public static boolean delete(File file) {
        return deleteFile(file);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /** Writes the stream to the file (replacing it); false when that fails. */
    public static boolean writeStreamToFile(File file, InputStream in) {
        if (in == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            prepareTargetFile(file);
            out = new FileOutputStream(file);
            copyStream(in, out);
            out.flush();
            return true;
        } catch (IOException e) {
            Log.w(TAG, "writeStreamToFile " + file, e);
            deleteFile(file);
            return false;
        } finally {
            closeQuietly(out);
            closeQuietly(in);
        }
    }

    /** Copies src to dst, replacing dst when overwrite is set; false when nothing was copied. */
    public static boolean copyFile(File src, File dst, boolean overwrite) {
        if (!isValidFile(src)) {
            return false;
        }
        if (dst.exists()) {
            if (!overwrite) {
                return false;
            }
            deleteFile(dst);
        }
        try {
            return writeStreamToFile(dst, new FileInputStream(src));
        } catch (IOException e) {
            Log.w(TAG, "copyFile " + src, e);
            return false;
        }
    }

    public static boolean copyFile(File src, String dstPath) {
        return copyFile(src, new File(dstPath), true);
    }

    /** Moves src to dst (replacing dst): a rename, or a copy and delete across partitions. */
    public static boolean moveFile(File src, File dst) {
        if (src == null || !src.exists()) {
            return false;
        }
        makeParentDir(dst);
        if (dst.exists()) {
            deleteFile(dst);
        }
        if (src.renameTo(dst)) {
            return true;
        }
        boolean copied = copyFile(src, dst, true);
        if (copied) {
            deleteFile(src);
        }
        return copied;
    }

    /** The text of a file: a path, or a name under the files dir; null when it can't be read. */
    public static String readFileContent(Context context, String name) {
        File file = new File(name);
        if (!file.isAbsolute()) {
            file = new File(context.getFilesDir(), name);
        }
        return readText(file);
    }

    private static String readText(File file) {
        if (!file.isFile()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copyStream(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w(TAG, "read " + file, e);
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    private static boolean writeText(File file, String text) {
        FileOutputStream out = null;
        try {
            prepareFile(file);
            out = new FileOutputStream(file);
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            Log.w(TAG, "write " + file, e);
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    // ---- saved objects and strings (Context.getDir(dirName)) ----

    private static File savedFile(Context context, String name) {
        return new File(context.getDir(dirName, Context.MODE_PRIVATE), name);
    }

    public static String readString(Context context, String name) {
        return readText(savedFile(context, name));
    }

    public static boolean writeString(Context context, String name, String value) {
        return writeText(savedFile(context, name), value == null ? "" : value);
    }

    /** Reads an object saved by writeObject; null when there is none or it is of another class. */
    public static <T> T readObject(Context context, Class<T> clazz, String name) {
        File file = savedFile(context, name);
        if (!file.isFile()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            Object value = in.readObject();
            return clazz.isInstance(value) ? clazz.cast(value) : null;
        } catch (Exception e) {
            Log.w(TAG, "readObject " + name, e);
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Saves a Serializable object under name (replacing the old one); with async the write runs
     * on a background thread.
     */
    public static void writeObject(final Context context, final String name, final Object value, boolean async) {
        Runnable write = new Runnable() {
            @Override
            public void run() {
                writeObjectNow(context, name, value);
            }
        };
        if (async) {
            new Thread(write, "FileUtils-write").start();
        } else {
            write.run();
        }
    }

    private static synchronized boolean writeObjectNow(Context context, String name, Object value) {
        File file = savedFile(context, name);
        File tmp = new File(file.getPath() + ".tmp");
        ObjectOutputStream out = null;
        try {
            prepareFile(tmp);
            out = new ObjectOutputStream(new FileOutputStream(tmp));
            out.writeObject(value);
            out.flush();
            out.close();
            out = null;
            return moveFile(tmp, file);
        } catch (IOException e) {
            Log.w(TAG, "writeObject " + name, e);
            deleteFile(tmp);
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    /** Saves a copy of the list as an object (see writeObject). */
    public static void saveList(Context context, String name, List<?> list, boolean async) {
        writeObject(context, name, new ArrayList<Object>(list), async);
    }

    public static boolean deleteObject(Context context, String name) {
        return deleteFile(savedFile(context, name));
    }

    // ---- 7z assets ----

    /**
     * Extracts the 7z archive at assetPath (in the app's assets) into destDir. Code 0 on success,
     * 1 when the asset can't be read, 2 when the archive can't be unpacked.
     */
    public static ExtractResult extract7z(Context context, String assetPath, String destDir) {
        File archive = new File(context.getCacheDir(), new File(assetPath).getName() + ".part");
        AssetManager assets = context.getAssets();
        try {
            if (!writeStreamToFile(archive, assets.open(assetPath))) {
                return new ExtractResult(1, "cannot copy asset " + assetPath);
            }
        } catch (IOException e) {
            return new ExtractResult(1, "no asset " + assetPath + ": " + e.getMessage());
        }
        SevenZFile sevenZ = null;
        try {
            File root = mkdirsOf(new File(destDir));
            String rootPath = root.getCanonicalPath() + File.separator;
            sevenZ = new SevenZFile(archive);
            SevenZArchiveEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = sevenZ.getNextEntry()) != null) {
                File out = new File(root, entry.getName());
                if (!out.getCanonicalPath().startsWith(rootPath)) {
                    return new ExtractResult(2, "entry outside the target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    mkdirsOf(out);
                    continue;
                }
                prepareTargetFile(out);
                FileOutputStream os = new FileOutputStream(out);
                try {
                    int n;
                    while ((n = sevenZ.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                } finally {
                    closeQuietly(os);
                }
            }
            return new ExtractResult(0, null);
        } catch (IOException e) {
            Log.w(TAG, "extract7z " + assetPath, e);
            return new ExtractResult(2, e.getMessage());
        } finally {
            closeQuietly(sevenZ);
            deleteFile(archive);
        }
    }
}
