// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.a_2 of the Moloco SDK's ad renderer (not served here): the ad web view's effect callback (a, with the web view and the effect scope) that the merged app.wallpaper.detail.ThemeActionLambda kind 2 reaches.
// The stand-in SDK never shows an ad web view, so this lambda never runs; it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import kotlin.Unit;

public final class a_2 {
    private a_2() {}

    public static Object a(WebView webView, Object scope) { return Unit.INSTANCE; }
}
