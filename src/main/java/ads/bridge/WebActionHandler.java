package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Adapts WebViewBridge callbacks to handlers that receive the host as an Activity.
 */
public abstract class WebActionHandler implements WebViewBridge {

    @Override
    public final void onWebMessage(JSONObject json, WebView webView, Object obj) {
        Activity activity = (Activity) obj;
        handleShow(json, webView, activity);
    }

    @Override
    public final void onWebClose(JSONObject json, WebView webView, Object obj) {
        Activity activity = (Activity) obj;
        handleDismiss(json, webView, activity);
    }

    @Override
    public final void onViewShow(JSONObject json, View view, Object obj) {
        Activity activity = (Activity) obj;
        handleViewAction(json, (WebView) view, activity);
    }

    @Override
    public final void onViewHide(JSONObject json, View view, Object obj) {
        Activity activity = (Activity) obj;
        handleLoad(json, (WebView) view, activity);
    }

    @Override
    public final void onWebLoad(JSONObject json, WebView webView, Object obj) {
        Activity activity = (Activity) obj;
        handleHide(json, webView, activity);
    }

    @Override
    public void onViewAction(JSONObject json, View view, AdCallback2 adCallback2, Object obj) {
        Activity activity = (Activity) obj;
        handleMessageView(json, (WebView) view, adCallback2, activity);
    }

    @Override
    public void onWebAction(JSONObject json, WebView webView, AdCallback2 adCallback2, Object obj) {
        Activity activity = (Activity) obj;
        handleMessage(json, webView, adCallback2, activity);
    }

    @Override
    public void onWebTimedAction(JSONObject json, WebView webView, WebViewJsBridge webViewJsBridge, Object obj) {
        Activity activity = (Activity) obj;
        handleTarget(json, webView, webViewJsBridge, activity);
    }

    public abstract void handleHide(JSONObject json, WebView webView, Activity activity);

    public abstract void handleLoad(JSONObject json, WebView webView, Activity activity);

    public abstract void handleShow(JSONObject json, WebView webView, Activity activity);

    public abstract void handleTarget(JSONObject json, WebView webView, WebViewJsBridge webViewJsBridge, Activity activity);

    public abstract void handleViewAction(JSONObject json, WebView webView, Activity activity);

    public abstract void handleDismiss(JSONObject json, WebView webView, Activity activity);

    public abstract void handleMessage(JSONObject json, WebView webView, AdCallback2 adCallback2, Activity activity);

    public abstract void handleMessageView(JSONObject json, WebView webView, AdCallback2 adCallback2, Activity activity);
}
