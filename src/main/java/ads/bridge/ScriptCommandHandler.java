package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class ScriptCommandHandler extends ActivityBridgeHandler {
    public final boolean async;
    public final AdSession2 manager;

    public ScriptCommandHandler(AdSession2 value, boolean z) {
        this.manager = value;
        this.async = z;
    }

    @Override
    public final void handleWebViewShow(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatch(StringFog.decrypt("", ""), jSONObject, webView, null, activity);
    }

    @Override
    public final void handleWebViewHide(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatch(StringFog.decrypt("", ""), jSONObject, webView, null, activity);
    }

    @Override
    public final void handleViewClick(JSONObject jSONObject, View view, Activity activity) {
        dispatch(StringFog.decrypt("", ""), jSONObject, view, null, activity);
    }

    @Override
    public final void handleViewTap(JSONObject jSONObject, View view, Activity activity) {
        dispatch(StringFog.decrypt("", ""), jSONObject, view, null, activity);
    }

    @Override
    public final void onViewAction(JSONObject jSONObject, View view, AdCallback2 callback, Object obj) {
        dispatch(StringFog.decrypt("", ""), jSONObject, view, callback, (Activity) obj);
    }

    @Override
    public final void onWebAction(JSONObject jSONObject, WebView webView, AdCallback2 callback, Object obj) {
        dispatch(StringFog.decrypt("", ""), jSONObject, webView, callback, (Activity) obj);
    }

    @Override
    public final void onWebTimedAction(JSONObject jSONObject, WebView webView, WebViewJsBridge jsBridgeHandler, Object obj) {
        dispatch(StringFog.decrypt("", ""), jSONObject, webView, jsBridgeHandler, (Activity) obj);
    }

    @Override
    public final void handleWebViewEvent(JSONObject jSONObject, WebView webView, AdCallback2 callback, Activity activity) {
        dispatch(StringFog.decrypt("", ""), jSONObject, webView, callback, activity);
    }

    @Override
    public final void handleViewEvent(JSONObject jSONObject, View view, AdCallback2 callback, Activity activity) {
        dispatch(StringFog.decrypt("", ""), jSONObject, view, callback, activity);
    }

    @Override
    public final void handleWebViewCommand(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatch(StringFog.decrypt("", ""), jSONObject, webView, null, activity);
    }

    @Override
    public final void handleWebViewChange(JSONObject jSONObject, WebView webView, WebViewJsBridge jsBridgeHandler, Activity activity) {
        dispatch(StringFog.decrypt("", ""), jSONObject, webView, jsBridgeHandler, activity);
    }

    public final void dispatch(String str, JSONObject jSONObject, View view, Object obj, Activity activity) {
        AdSession2.dispatchToAdapter(this.manager, com.applovin.impl.e9_2.b("", "", str), this.async, false, Arrays.asList(jSONObject, view, obj, activity));
    }
}
