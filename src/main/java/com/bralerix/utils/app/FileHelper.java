package com.bralerix.utils.app;

import java.io.File;

/** File helpers that take paths. */
public final class FileHelper {

    private FileHelper() {
    }

    /** Deletes the file (or directory tree) at the path; false when the path is empty or nothing was deleted. */
    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        return FileUtils.deleteFile(new File(path));
    }
}
