package ads.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ViewEventTask extends BaseTask2 {
    public final WebViewBridge clickHandler;
    public final JSONObject clickData;
    public final WebView webView;
    public final WebViewJsBridge listener;
    public final KeyEvent.Callback keyCallback;

    public ViewEventTask(
            WebViewBridge clickHandler,
            JSONObject clickData,
            WebView webView,
            WebViewJsBridge listener,
            KeyEvent.Callback tracker2
    ) {
        this.clickHandler = clickHandler;
        this.clickData = clickData;
        this.webView = webView;
        this.listener = listener;
        this.keyCallback = tracker2;
    }

    @Override
    public final void run() {
        clickHandler.onWebTimedAction(clickData, webView, listener, keyCallback);
    }

}
