package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Hands each activity-attached web/view event to two handlers: the first at once, the second off the
 * caller's thread (the activity counterpart of {@link WebEventForwarder}).
 */
public final class CompositeWebViewListener extends ActivityBridgeHandler {
    public final ScriptCommandHandler first;
    public final ScriptCommandHandler second;

    public CompositeWebViewListener(ScriptCommandHandler first, ScriptCommandHandler second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void handleViewClick(JSONObject json, View view, Activity activity) {
        first.handleViewClick(json, view, activity);
        TaskRunner.execute(() -> second.onViewHide(json, view, activity));
    }

    @Override
    public final void handleViewEvent(JSONObject json, View view, AdCallback2 callback, Activity activity) {
        first.handleViewEvent(json, view, callback, activity);
        TaskRunner.execute(() -> second.onViewAction(json, view, callback, activity));
    }

    @Override
    public final void handleViewTap(JSONObject json, View view, Activity activity) {
        first.handleViewTap(json, view, activity);
        TaskRunner.execute(() -> second.onViewShow(json, view, activity));
    }

    @Override
    public final void handleWebViewChange(JSONObject json, WebView webView, WebViewJsBridge bridge, Activity activity) {
        first.handleWebViewChange(json, webView, bridge, activity);
        TaskRunner.execute(() -> second.onWebTimedAction(json, webView, bridge, activity));
    }

    @Override
    public final void handleWebViewCommand(JSONObject json, WebView webView, Activity activity) {
        first.handleWebViewCommand(json, webView, activity);
        TaskRunner.execute(() -> second.onWebClose(json, webView, activity));
    }

    @Override
    public final void handleWebViewEvent(JSONObject json, WebView webView, AdCallback2 callback, Activity activity) {
        first.handleWebViewEvent(json, webView, callback, activity);
        TaskRunner.execute(() -> second.onWebAction(json, webView, callback, activity));
    }

    @Override
    public final void handleWebViewHide(JSONObject json, WebView webView, Activity activity) {
        first.handleWebViewHide(json, webView, activity);
        TaskRunner.execute(() -> second.onWebLoad(json, webView, activity));
    }

    @Override
    public final void handleWebViewShow(JSONObject json, WebView webView, Activity activity) {
        first.handleWebViewShow(json, webView, activity);
        TaskRunner.execute(() -> second.onWebMessage(json, webView, activity));
    }
}
