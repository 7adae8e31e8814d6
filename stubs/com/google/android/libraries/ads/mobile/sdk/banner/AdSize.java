// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;

public final class AdSize {
    /** BANNER 320x50. */
    public static final AdSize g = new AdSize(320, 50);
    /** FULL_BANNER 468x60. */
    public static final AdSize h = new AdSize(468, 60);
    /** LARGE_BANNER 320x100. */
    public static final AdSize i = new AdSize(320, 100);
    /** LEADERBOARD 728x90. */
    public static final AdSize j = new AdSize(728, 90);
    /** MEDIUM_RECTANGLE 300x250. */
    public static final AdSize k = new AdSize(300, 250);
    public static final Companion Companion = new Companion();

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** Largest adaptive height in dp for the screen: orientation 1 portrait, 2 landscape. */
    public static int a(Context context, int orientation) {
        android.util.DisplayMetrics m = context.getResources().getDisplayMetrics();
        int heightDp = (int) (m.heightPixels / m.density);
        int widthDp = (int) (m.widthPixels / m.density);
        int screen = orientation == 2 ? Math.min(heightDp, widthDp) : Math.max(heightDp, widthDp);
        return Math.max(50, Math.min(90, screen * 15 / 100));
    }

    /** Anchored adaptive size of the given width for an orientation (1 portrait, 2 landscape). */
    public static AdSize c(Context context, int width, int orientation) {
        return new AdSize(width, Math.max(50, Math.min(90, a(context, orientation) * 2 / 3)));
    }

    /** Inline adaptive size with a maximum height. */
    public static AdSize e(int width, int maxHeight) { return new AdSize(width, maxHeight); }

    public static final class Companion {
        public AdSize e(int width, int maxHeight) { return AdSize.e(width, maxHeight); }

        /** Inline adaptive size of the width, height from the current orientation. */
        public AdSize d(int width, Context context) {
            int orientation = context.getResources().getConfiguration().orientation;
            return AdSize.e(width, AdSize.a(context, orientation));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdSize && ((AdSize) o).width == width && ((AdSize) o).height == height;
    }

    @Override
    public int hashCode() { return width * 31 + height; }

    @Override
    public String toString() { return width + "x" + height; }
}
