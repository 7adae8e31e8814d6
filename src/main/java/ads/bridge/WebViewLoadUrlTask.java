package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class WebViewLoadUrlTask extends BaseTask2 {
    public final WebViewInjectTask owner;
    public final String url;

    public WebViewLoadUrlTask(WebViewInjectTask owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void run() {
        WebViewInjectTask owner = this.owner;
        String script = WebViewClientFactory.logTag;
        WebView webView = owner.webView;
        if (webView != null && (webView.getHandler() != null || webView.getRootView() != null)) {
            StringBuilder sb = new StringBuilder();
            StringUtils.appendAll("", "", this.url, sb);
            webView.loadUrl(sb.append(StringFog.decrypt("", "")).toString());
        }
    }
}
