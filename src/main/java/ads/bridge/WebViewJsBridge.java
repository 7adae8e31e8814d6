package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONObject;

public final class WebViewJsBridge implements WebViewListener {
    public final BaseWebViewTracker tracker;

    public WebViewJsBridge(BaseWebViewTracker baseWebViewTracker) {
        this.tracker = baseWebViewTracker;
    }

    @Override
    public final void onPageFinished(WebView webView) {
        this.tracker.trackView(webView);
    }

    @Override
    public final void onReceivedError(WebView webView, String str, String str2) {
        String substring = str2.substring(0, str2.indexOf('?'));
        String substring2 = str2.substring(str2.indexOf('?') + 1);
        boolean equals = substring.equals(StringFog.decrypt("", ""));
        BaseWebViewTracker baseWebViewTracker = this.tracker;
        if (equals) {
            baseWebViewTracker.trackView(webView);
        } else if (substring.equals(StringFog.decrypt("", ""))) {
            JSONObject parseParams = BaseWebViewTracker.parseParams(baseWebViewTracker, substring2);
            baseWebViewTracker.putWindowAttached(parseParams, webView, baseWebViewTracker.wrap(webView));
        } else if (substring.equals(StringFog.decrypt("", ""))) {
            JSONObject parseParams2 = BaseWebViewTracker.parseParams(baseWebViewTracker, substring2);
            WebViewObserver webViewObserver = baseWebViewTracker.primaryTracker;
            Reference reference;
            ChainedWebViewClient session;
            if (webViewObserver != null && (reference = webViewObserver.viewHolder.clientRef) != null) {
                session = (ChainedWebViewClient) reference.get();
            } else {
                session = null;
            }
            baseWebViewTracker.onWebAction(parseParams2, webView, session, baseWebViewTracker.wrap(webView));
        } else if (substring.equals(StringFog.decrypt("", ""))) {
            JSONObject parseParams3 = BaseWebViewTracker.parseParams(baseWebViewTracker, substring2);
            parseParams3.remove(WebViewKeys.KEY_EXCLUDED);
            baseWebViewTracker.onWebLoad(parseParams3, webView, baseWebViewTracker.wrap(webView));
        } else if (substring.equals(StringFog.decrypt("", ""))) {
            JSONObject parseParams4 = BaseWebViewTracker.parseParams(baseWebViewTracker, substring2);
            String optString = parseParams4.optString(StringFog.decrypt("", ""));
            String optString2 = parseParams4.optString(StringFog.decrypt("", ""));
            String optString3 = parseParams4.optString(StringFog.decrypt("", ""));
            String optString4 = parseParams4.optString(StringFog.decrypt("", ""));
            try {
                BridgeUtils.reportEvent(optString, optString2, optString3, optString4);
            } catch (Throwable unused) {
            }
        }
    }

    @Override
    public final void onLoadingChanged(WebView webView, String str, boolean z) {
        TaskRunner.post(new UrlCheckTask(this, webView, str, z));
    }

    @Override
    public final void onUrlChanged(WebView webView, String str) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(WebViewKeys.KEY_VALUE, str);
            jSONObject.put(WebViewKeys.KEY_FLAG, WebViewKeys.FLAG_VALUE);
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(WebViewKeys.KEY_REQUEST, jSONObject);
            BaseWebViewTracker baseWebViewTracker = this.tracker;
            baseWebViewTracker.onWebTimedAction(jSONObject2, webView, this, baseWebViewTracker.wrap(webView));
        } catch (Exception e) {
            StringUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }
}
