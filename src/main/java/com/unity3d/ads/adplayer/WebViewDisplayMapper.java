package com.unity3d.ads.adplayer;

/**
 * The argument must be an OnBackPressedCallback, or a ClassCastException is thrown.
 */
public final class WebViewDisplayMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object o) {
        return FullScreenWebViewDisplay.J((androidx.activity.OnBackPressedCallback) o);
    }
}
