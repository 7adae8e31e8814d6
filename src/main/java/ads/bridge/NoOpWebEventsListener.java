package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class NoOpWebEventsListener implements WebViewBridge {
    @Override
    public final void onWebMessage(JSONObject eventBody, WebView webView, Object client) { }

    @Override
    public final void onWebLoad(JSONObject eventBody, WebView webView, Object client) { }

    @Override
    public final void onWebAction(JSONObject eventBody, WebView webView, AdCallback2 callback, Object client) { }

    @Override
    public final void onWebClose(JSONObject eventBody, WebView webView, Object client) { }

    @Override
    public final void onWebTimedAction(JSONObject eventBody, WebView webView, WebViewJsBridge response, Object client) { }

    @Override
    public final void onViewShow(JSONObject eventBody, View adView, Object client) { }

    @Override
    public final void onViewHide(JSONObject eventBody, View adView, Object client) { }

    @Override
    public final void onViewAction(JSONObject eventBody, View adView, AdCallback2 callback, Object client) { }
}
