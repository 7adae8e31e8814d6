package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/**
 * Hands a page load in an ad's web view to its tracker (see {@link WebViewJsBridge#onLoadingChanged}),
 * in the form {@link WebViewJsBridge#onUrlChanged} uses, with the load's flag.
 */
public final class UrlCheckTask extends BaseTask2 {
    public final WebViewJsBridge bridge;
    public final WebView webView;
    public final String url;
    public final boolean loading;

    public UrlCheckTask(WebViewJsBridge bridge, WebView webView, String url, boolean loading) {
        this.bridge = bridge;
        this.webView = webView;
        this.url = url;
        this.loading = loading;
    }

    @Override
    public final void run() {
        try {
            JSONObject request = new JSONObject();
            request.put(WebViewKeys.KEY_VALUE, this.url);
            request.put(WebViewKeys.KEY_FLAG, this.loading);
            JSONObject event = new JSONObject();
            event.put(WebViewKeys.KEY_REQUEST, request);
            BaseWebViewTracker tracker = this.bridge.tracker;
            tracker.onWebTimedAction(event, this.webView, this.bridge, tracker.wrap(this.webView));
        } catch (Exception e) {
            StringUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }
}
