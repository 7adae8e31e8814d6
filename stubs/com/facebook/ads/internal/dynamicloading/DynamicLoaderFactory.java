// Stand-in for the Meta Audience Network SDK's DynamicLoaderFactory (not served here): a plain class with only the members this project uses.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFactory {
    private static final Object LOADER = new Object();
    public static Object getDynamicLoader() { return LOADER; }
}
