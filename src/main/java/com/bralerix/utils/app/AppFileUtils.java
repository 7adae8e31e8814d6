package com.bralerix.utils.app;

import java.io.File;

/** Checks on files the app downloads. */
public final class AppFileUtils {

    private AppFileUtils() {
    }

    /** Whether a saved sound exists and holds data: a non-empty file, or a folder with at least one such file. */
    public static boolean isValidSoundFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        if (file.isFile()) {
            return file.length() > 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return false;
        }
        for (File child : children) {
            if (child.isFile() && child.length() > 0) {
                return true;
            }
        }
        return false;
    }
}
