/*
 * Holds a scope, a WebView, a size, an intent-results channel and callbacks, and forwards them
 * with a Context to WebViewFactory.createView when invoked as a one-argument Kotlin function. The
 * fields are final and set only in the constructor, so each instance always forwards the same
 * values.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ContentSlot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mj0.a1_2;

import zi0.a_2;

public final class WebViewSetupFunction implements Function1 {
    public final a_2 scope;
    public final WebView webView;
    public final int size;
    public final a1_2 intentResults;
    public final Function1 onResult;
    public final Function0 onLoad;
    public final ContentSlot config;
    public final Function0 onDispose;

    public WebViewSetupFunction(a_2 scope, WebView webView, int size, a1_2 intentResults, Function1 onResult, Function0 onLoad, Function0 onDispose, ContentSlot config) {
        this.scope = scope;
        this.webView = webView;
        this.size = size;
        this.intentResults = intentResults;
        this.onResult = onResult;
        this.onLoad = onLoad;
        this.config = config;
        this.onDispose = onDispose;
    }

    @Override
    public final Object invoke(Object c) {
        // The argument is cast to Context, and any other type throws ClassCastException. The
        // fields are passed in constructor order.
        return WebViewFactory.createView(this.scope, this.webView, this.size, this.intentResults, this.onResult, this.onLoad, this.config, this.onDispose, (Context)c);
    }
}
