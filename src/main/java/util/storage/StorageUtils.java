package util.storage;

import android.os.Environment;

import java.io.File;

/**
 * Finds the storage directory the font files are kept under.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /**
     * The external storage directory when it is mounted and writable, else the data directory.
     */
    public static String findWritableStoragePath() {
        File external = Environment.getExternalStorageDirectory();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && external.canWrite()) {
            return external.getAbsolutePath();
        }
        return Environment.getDataDirectory().getAbsolutePath();
    }
}
