/*
 * Confirms every JavaScript alert at once; returning true tells the WebView the alert was handled,
 * so no dialog appears.
 */
package com.tp.adx.sdk.ui;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class InnerWebChromeClient extends WebChromeClient {
    public InnerWebChromeClient() {
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        result.confirm();
        return true;
    }
}
