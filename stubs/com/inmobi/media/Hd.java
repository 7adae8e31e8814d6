// Stand-in for an obfuscated internal class of the InMobi SDK, com.inmobi.media.Hd (not served): the
// holder of an InMobiNative ad that the SDK's native callbacks reach.
package com.inmobi.media;

import com.inmobi.ads.InMobiNative;

public final class Hd {
    // The native ad's callbacks into its holder (a, b, c, g); the stand-in's native ad never loads, so
    // nothing is bound.
    public static void a(Hd holder, InMobiNative nativeAd) {
    }

    public static void b(Hd holder, InMobiNative nativeAd) {
    }

    public static void c(Hd holder, InMobiNative nativeAd) {
    }

    public static void g(Hd holder, InMobiNative nativeAd) {
    }
}
