package com.unity3d.ads.adplayer;

/**
 * The argument must be a BackPressCallback, or a ClassCastException is thrown.
 */
public final class WebViewDisplayMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object o) {
        return FullScreenWebViewDisplay.J((app.compat2.BackPressCallback) o);
    }
}
