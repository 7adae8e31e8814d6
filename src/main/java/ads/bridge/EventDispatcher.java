package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class EventDispatcher extends WebViewBridgeBase {
    public final AdSession2 owner;
    public final boolean silent;

    public EventDispatcher(AdSession2 session, boolean silent) {
        this.owner = session;
        this.silent = silent;
    }

    @Override
    public final void handleAction(JSONObject json, WebView webView, AdCallback2 adCallback, View adView) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, adCallback, adView);
    }

    @Override
    public final void onWebAction(JSONObject json, WebView webView, AdCallback2 adCallback, Object keyCallback) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, adCallback, (View) keyCallback);
    }

    @Override
    public final void onViewAction(JSONObject json, View view, AdCallback2 adCallback, Object obj) {
        dispatchEvent(StringFog.decrypt("", ""), json, (WebView) view, adCallback, (View) obj);
    }

    @Override
    public final void handleClose(JSONObject json, WebView webView, View view) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, null, view);
    }

    @Override
    public final void handleMessage(JSONObject json, WebView webView, View view) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, null, view);
    }

    @Override
    public final void handleLoad(JSONObject json, WebView webView, View view) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, null, view);
    }

    @Override
    public final void handleHide(JSONObject json, WebView webView, View view) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, null, view);
    }

    @Override
    public final void handleShow(JSONObject json, WebView webView, View view) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, null, view);
    }

    @Override
    public final void onWebTimedAction(JSONObject json, WebView webView, WebViewJsBridge webViewBridge, Object arg) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, webViewBridge, (View) arg);
    }

    @Override
    public final void handleTimedAction(JSONObject json, WebView webView, WebViewJsBridge webViewBridge, View view) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, webViewBridge, view);
    }

    @Override
    public final void handleTargetAction(JSONObject json, WebView webView, AdCallback2 adCallback, View view) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, adCallback, view);
    }

    public final void dispatchEvent(String action, JSONObject json, WebView webView, Object param, View view) {
        String event_name = com.applovin.impl.e9_2.b("", "", action);
        List arr = Arrays.asList(json, webView, param, view);
        AdSession2.dispatchToAdapter(owner, event_name, silent, false, arr);
    }
}
