package com.bralerix.utils.app;

/** Keys of the disk caches. */
public final class CacheKeyUtils {

    private CacheKeyUtils() {
    }

    /** The disk cache key of a URL: its MD5 hex, which holds only characters a cache file name allows. */
    public static String toCacheKey(String url) {
        return DigestUtils.digest(url == null ? "" : url);
    }
}
