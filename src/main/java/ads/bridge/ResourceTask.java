package ads.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands a shown ad view to the second handler, off the caller's thread (see {@link WebEventForwarder}). */
public final class ResourceTask extends BaseTask2 {

    public final WebViewBridge handler;
    public final JSONObject payload;
    public final WebView webView;
    public final KeyEvent.Callback keyCallback;

    public ResourceTask(WebViewBridge handler, JSONObject payload, WebView webView, KeyEvent.Callback keyCallback) {
        super();
        this.handler = handler;
        this.payload = payload;
        this.webView = webView;
        this.keyCallback = keyCallback;
    }

    @Override
    public final void run() {
        handler.onViewShow(payload, webView, keyCallback);
    }
}
