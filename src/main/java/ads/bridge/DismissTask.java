package ads.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands a web view's close to the second handler, off the caller's thread (see {@link WebEventForwarder}). */
public final class DismissTask extends BaseTask2 {

    public final WebViewBridge handler;
    public final JSONObject payload;
    public final WebView webView;
    public final KeyEvent.Callback keyCallback;

    public DismissTask(WebViewBridge handler, JSONObject payload, WebView webView, KeyEvent.Callback keyCallback) {
        super();
        this.handler = handler;
        this.payload = payload;
        this.webView = webView;
        this.keyCallback = keyCallback;
    }

    @Override
    public final void run() {
        handler.onWebClose(payload, webView, keyCallback);
    }
}
