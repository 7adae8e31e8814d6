package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * A {@link WebViewBridge} whose events are attached to a view: each event goes to the matching
 * handler with the web view and that view.
 */
public abstract class WebViewBridgeBase implements WebViewBridge {

    @Override
    public void onWebMessage(JSONObject event, WebView webView, Object target) {
        handleMessage(event, webView, (View) target);
    }

    @Override
    public void onWebLoad(JSONObject event, WebView webView, Object target) {
        handleLoad(event, webView, (View) target);
    }

    @Override
    public void onWebAction(JSONObject event, WebView webView, AdCallback2 callback, Object target) {
        handleAction(event, webView, callback, (View) target);
    }

    @Override
    public void onWebClose(JSONObject event, WebView webView, Object target) {
        handleClose(event, webView, (View) target);
    }

    @Override
    public void onWebTimedAction(JSONObject event, WebView webView, WebViewJsBridge bridge, Object target) {
        handleTimedAction(event, webView, bridge, (View) target);
    }

    @Override
    public void onViewShow(JSONObject event, View view, Object target) {
        handleShow(event, (WebView) view, (View) target);
    }

    @Override
    public void onViewHide(JSONObject event, View view, Object target) {
        handleHide(event, (WebView) view, (View) target);
    }

    @Override
    public void onViewAction(JSONObject event, View view, AdCallback2 callback, Object target) {
        handleTargetAction(event, (WebView) view, callback, (View) target);
    }

    public abstract void handleMessage(JSONObject event, WebView webView, View view);

    public abstract void handleLoad(JSONObject event, WebView webView, View view);

    public abstract void handleAction(JSONObject event, WebView webView, AdCallback2 callback, View view);

    public abstract void handleClose(JSONObject event, WebView webView, View view);

    public abstract void handleTimedAction(JSONObject event, WebView webView, WebViewJsBridge bridge, View view);

    public abstract void handleShow(JSONObject event, WebView webView, View view);

    public abstract void handleHide(JSONObject event, WebView webView, View view);

    public abstract void handleTargetAction(JSONObject event, WebView webView, AdCallback2 callback, View view);
}
