package compat;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Calls a web view client's render-process-gone callback (API 26) from code that also runs on older systems. */
public final class RenderGoneHandler {
    private RenderGoneHandler() {
    }

    public static boolean onRenderProcessGone(WebViewClient client, WebView view, RenderProcessGoneDetail detail) {
        return client.onRenderProcessGone(view, detail);
    }
}
