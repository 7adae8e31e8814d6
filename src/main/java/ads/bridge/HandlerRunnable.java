package ads.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class HandlerRunnable extends BaseTask2 {

    public final WebViewBridge host;
    public final JSONObject params;
    public final WebView webView;
    public final AdCallback2 callback;
    public final KeyEvent.Callback keyCallback;

    public HandlerRunnable(WebViewBridge host, JSONObject params, WebView webView, AdCallback2 callback, KeyEvent.Callback keyCallback) {
        super();

        this.host = host;
        this.params = params;
        this.webView = webView;
        this.callback = callback;
        this.keyCallback = keyCallback;
    }

    @Override
    public final void run() {
        WebViewBridge handler;
        handler = this.host;

        handler.onWebAction(this.params, this.webView, this.callback, this.keyCallback);
    }
}
