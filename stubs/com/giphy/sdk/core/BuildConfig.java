// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. No network: a grid given content reports loading, then failure, and shows no items.
package com.giphy.sdk.core;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {}
}
