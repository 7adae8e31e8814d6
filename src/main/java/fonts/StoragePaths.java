package fonts;

import util.storage.StorageUtils;

/**
 * Centralized storage path definitions for fonts.
 */
public class StoragePaths {

    /**
     * Root storage directory.
     */
    public static String rootDir = StorageUtils.findWritableStoragePath() + "/yiziyun" + "/";

    /**
     * Directory for font files.
     */
    public static String fontDir = StorageUtils.findWritableStoragePath() + "/font" + "/";

    /**
     * Cache directory.
     */
    public static String cacheDir = rootDir + "cache" + "/";

}
