/*
 * Lazy log-message supplier whose text is chosen by the index given at construction.
 */
package ads.nativeshow;

import com.inmobi.media.Pl;

import kotlin.jvm.functions.Function0;

public final class NativeLoaderLog implements Function0 {
    public final int index;

    public NativeLoaderLog(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Index 0 yields a fixed loader message, and every other index delegates to Pl.b().
        switch (this.index) {
            case 0:
                return "Next-Gen AdMobNativeLoader: onCustomNativeAdLoaded: ";
            default:
                return Pl.b();
        }
    }
}
