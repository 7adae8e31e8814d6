package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public abstract class ActivityBridgeHandler implements WebViewBridge {
    @Override
    public void onViewAction(JSONObject jSONObject, View view, AdCallback2 adCallback2, Object obj) {
        handleViewEvent(jSONObject, view, adCallback2, (Activity) obj);
    }

    @Override
    public final void onViewHide(JSONObject jSONObject, View view, Object obj) {
        handleViewClick(jSONObject, view, (Activity) obj);
    }

    @Override
    public final void onViewShow(JSONObject jSONObject, View view, Object obj) {
        handleViewTap(jSONObject, view, (Activity) obj);
    }

    @Override
    public void onWebAction(JSONObject jSONObject, WebView webView, AdCallback2 adCallback2, Object obj) {
        handleWebViewEvent(jSONObject, webView, adCallback2, (Activity) obj);
    }

    @Override
    public final void onWebClose(JSONObject jSONObject, WebView webView, Object obj) {
        handleWebViewCommand(jSONObject, webView, (Activity) obj);
    }

    @Override
    public final void onWebLoad(JSONObject jSONObject, WebView webView, Object obj) {
        handleWebViewHide(jSONObject, webView, (Activity) obj);
    }

    @Override
    public final void onWebMessage(JSONObject jSONObject, WebView webView, Object obj) {
        handleWebViewShow(jSONObject, webView, (Activity) obj);
    }

    @Override
    public void onWebTimedAction(JSONObject jSONObject, WebView webView, WebViewJsBridge webViewJsBridge, Object obj) {
        handleWebViewChange(jSONObject, webView, webViewJsBridge, (Activity) obj);
    }

    public abstract void handleViewClick(JSONObject jSONObject, View view, Activity activity);

    public abstract void handleViewEvent(JSONObject jSONObject, View view, AdCallback2 adCallback2, Activity activity);

    public abstract void handleViewTap(JSONObject jSONObject, View view, Activity activity);

    public abstract void handleWebViewChange(JSONObject jSONObject, WebView webView, WebViewJsBridge webViewJsBridge, Activity activity);

    public abstract void handleWebViewCommand(JSONObject jSONObject, WebView webView, Activity activity);

    public abstract void handleWebViewEvent(JSONObject jSONObject, WebView webView, AdCallback2 adCallback2, Activity activity);

    public abstract void handleWebViewHide(JSONObject jSONObject, WebView webView, Activity activity);

    public abstract void handleWebViewShow(JSONObject jSONObject, WebView webView, Activity activity);
}
