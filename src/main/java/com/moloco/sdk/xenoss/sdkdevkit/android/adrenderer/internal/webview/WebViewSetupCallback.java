/*
 * Captures a scope, a WebView, flags, a channel and callbacks at construction so they can later be
 * passed, together with a Context, to WebViewFactoryAction.createView as a one-argument Kotlin
 * function. invoke treats its single argument as a Context, so callers must pass one or the cast
 * fails.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ContentSlot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mj0.a1_2;

import zi0.a_2;

public final class WebViewSetupCallback implements Function1 {
    public final a_2 scope;
    public final WebView webView;
    public final int flags;
    public final a1_2 channel;
    public final Function1 onResult;
    public final Function0 onLoad;
    public final ContentSlot config;
    public final Function0 onDispose;

    @Override
    public final Object invoke(Object c) {
        Function0 dispose = this.onDispose;
        // The argument order here differs from the constructor's, since config comes before
        // onLoad, so change either signature with care.
        return WebViewFactoryAction.createView(this.scope, this.webView, this.flags, this.channel, this.onResult, this.config, this.onLoad, dispose, (Context)c);
    }

    public WebViewSetupCallback(a_2 scope, WebView webView, int flags, a1_2 channel, Function1 onResult, Function0 onLoad, Function0 onDispose, ContentSlot config) {
        this.scope = scope;
        this.webView = webView;
        this.flags = flags;
        this.channel = channel;
        this.onResult = onResult;
        this.config = config;
        this.onLoad = onLoad;
        this.onDispose = onDispose;
    }
}
