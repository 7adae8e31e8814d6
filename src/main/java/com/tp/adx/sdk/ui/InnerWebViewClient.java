/*
 * Drives a HitResult container from WebView events. loadCount tracks navigations in progress, so
 * the container's callback gets onFinish only once the count settles back to zero.
 */
package com.tp.adx.sdk.ui;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InnerWebViewClient extends WebViewClient {
    public final HitResult container;
    public int loadCount = 0;

    public InnerWebViewClient(HitResult container) {
        this.container = container;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every navigation is counted and passed to the callback's onJump; returning true stops
        // the WebView from loading it itself.
        ++this.loadCount;
        if (this.container.callback != null) {
            this.container.callback.onJump(url);
        }

        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A load that starts without an override still counts as one pending load, so the count
        // never stays at 0 here.
        this.loadCount = Math.max(this.loadCount, 1);
        this.container.hide();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        --this.loadCount;
        if (this.loadCount == 0) {
            // After the first finish, a later return to zero exits here, without rescaling or
            // showing the container.
            if (this.container.pageLoaded) {
                return;
            }

            this.container.pageLoaded = true;
            if (this.container.callback != null) {
                this.container.callback.onFinish();
            }
        }

        this.container.setWebViewScaleJS();
        this.container.show();
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Returning true reports the lost renderer as handled, so the app process is not killed.
        return true;
    }
}
