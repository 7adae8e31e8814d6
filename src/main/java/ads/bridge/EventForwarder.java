package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Hands each activity-attached web event to two handlers: the first at once, the second off the
 * caller's thread (see {@link CompositeWebViewListener}).
 */
public final class EventForwarder extends WebActionHandler {
    public final AdEventWebHandler first;
    public final AdEventWebHandler second;

    public EventForwarder(AdEventWebHandler first, AdEventWebHandler second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void handleHide(JSONObject json, WebView webView, Activity activity) {
        first.handleHide(json, webView, activity);
        TaskRunner.execute(() -> second.onWebLoad(json, webView, activity));
    }

    @Override
    public final void handleLoad(JSONObject json, WebView webView, Activity activity) {
        first.handleLoad(json, webView, activity);
        TaskRunner.execute(() -> second.onViewHide(json, webView, activity));
    }

    @Override
    public final void handleShow(JSONObject json, WebView webView, Activity activity) {
        first.handleShow(json, webView, activity);
        TaskRunner.execute(() -> second.onWebMessage(json, webView, activity));
    }

    @Override
    public final void handleTarget(JSONObject json, WebView webView, WebViewJsBridge bridge, Activity activity) {
        first.handleTarget(json, webView, bridge, activity);
        TaskRunner.execute(() -> second.onWebTimedAction(json, webView, bridge, activity));
    }

    @Override
    public final void handleViewAction(JSONObject json, WebView webView, Activity activity) {
        first.handleViewAction(json, webView, activity);
        TaskRunner.execute(() -> second.onViewShow(json, webView, activity));
    }

    @Override
    public final void handleDismiss(JSONObject json, WebView webView, Activity activity) {
        first.handleDismiss(json, webView, activity);
        TaskRunner.execute(() -> second.onWebClose(json, webView, activity));
    }

    @Override
    public final void handleMessage(JSONObject json, WebView webView, AdCallback2 callback, Activity activity) {
        first.handleMessage(json, webView, callback, activity);
        TaskRunner.execute(() -> second.onWebAction(json, webView, callback, activity));
    }

    @Override
    public final void handleMessageView(JSONObject json, WebView webView, AdCallback2 callback, Activity activity) {
        first.handleMessageView(json, webView, callback, activity);
        TaskRunner.execute(() -> second.onViewAction(json, webView, callback, activity));
    }
}
