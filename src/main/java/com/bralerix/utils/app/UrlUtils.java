package com.bralerix.utils.app;

/** Helpers for resource URLs. */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** A file-name-safe hash of the URL (MD5 hex), the same for the same URL. */
    public static String hashOf(String url) {
        return DigestUtils.digest(url == null ? "" : url);
    }
}
