package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class AdEventWebHandler extends WebActionHandler {
    public final AdSession2 bridge;
    public final boolean enabled;

    public AdEventWebHandler(AdSession2 bridge, boolean enabled) {
        this.bridge = bridge;
        this.enabled = enabled;
    }

    @Override
    public final void handleShow(JSONObject info, WebView webView, Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), info, webView, null, activity);
    }

    @Override
    public final void handleHide(JSONObject info, WebView webView, Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), info, webView, null, activity);
    }

    @Override
    public final void handleLoad(JSONObject info, WebView webView, Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), info, webView, null, activity);
    }

    @Override
    public final void handleTarget(JSONObject info, WebView webView, WebViewJsBridge bridge, Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), info, webView, bridge, activity);
    }

    @Override
    public final void onViewAction(JSONObject info, View view, AdCallback2 callback, Object target) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) target;
        this.dispatch(StringFog.decrypt("", ""), info, webView, callback, activity);
    }

    @Override
    public final void onWebAction(JSONObject info, WebView webView, AdCallback2 callback, Object target) {
        Activity activity = (Activity) target;
        this.dispatch(StringFog.decrypt("", ""), info, webView, callback, activity);
    }

    @Override
    public final void onWebTimedAction(JSONObject info, WebView webView, WebViewJsBridge bridge, Object target) {
        Activity activity = (Activity) target;
        this.dispatch(StringFog.decrypt("", ""), info, webView, bridge, activity);
    }

    @Override
    public final void handleViewAction(JSONObject info, WebView webView, Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), info, webView, null, activity);
    }

    @Override
    public final void handleMessage(JSONObject info, WebView webView, AdCallback2 callback, Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), info, webView, callback, activity);
    }

    @Override
    public final void handleMessageView(JSONObject info, WebView webView, AdCallback2 callback, Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), info, webView, callback, activity);
    }

    @Override
    public final void handleDismiss(JSONObject info, WebView webView, Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), info, webView, null, activity);
    }

    public final void dispatch(String event, JSONObject info, WebView webView, Object extra, Activity activity) {
        String functionName = com.applovin.impl.e9_2.b("", "", event);
        List args = Arrays.asList(info, webView, extra, activity);
        AdSession2.dispatchToAdapter(this.bridge, functionName, this.enabled, false, args);
    }
}
