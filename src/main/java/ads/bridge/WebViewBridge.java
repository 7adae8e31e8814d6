package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Hears what happens in an ad's web view or view: messages, loads, closes, shows/hides, actions
 * (with the web view client that saw them) and timed actions (with the page's JS bridge). The last
 * argument is what the tracker attached the event to (the ad's activity or view).
 */
public interface WebViewBridge {
    void onWebMessage(JSONObject event, WebView webView, Object target);

    void onWebLoad(JSONObject event, WebView webView, Object target);

    void onWebAction(JSONObject event, WebView webView, AdCallback2 callback, Object target);

    void onWebClose(JSONObject event, WebView webView, Object target);

    void onWebTimedAction(JSONObject event, WebView webView, WebViewJsBridge bridge, Object target);

    void onViewShow(JSONObject event, View view, Object target);

    void onViewHide(JSONObject event, View view, Object target);

    void onViewAction(JSONObject event, View view, AdCallback2 callback, Object target);
}
