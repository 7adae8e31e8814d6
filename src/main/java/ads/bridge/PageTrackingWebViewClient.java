package ads.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageTrackingWebViewClient extends WebViewClient {
    public final WebViewObserver listener;
    public String originalUrl = null;
    public boolean pageLoaded = false;
    public boolean loading = false;

    public PageTrackingWebViewClient(WebViewObserver webViewObserver) {
        this.listener = webViewObserver;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        this.listener.onPageFinished(webView);
        this.loading = false;
        this.pageLoaded = true;
        if (this.originalUrl == null) {
            this.originalUrl = webView.getOriginalUrl();
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.listener.onPageFinished(webView);
        this.loading = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        WebViewObserver webViewObserver = this.listener;
        if (str.startsWith(webViewObserver.name)) {
            this.originalUrl = webView.getOriginalUrl();
            String str2 = webViewObserver.name;
            webViewObserver.onReceivedError(webView, str2, str.substring(str2.length()));
            return true;
        }
        if (this.originalUrl == null) {
            this.originalUrl = webView.getOriginalUrl();
        }
        webViewObserver.onLoadingChanged(webView, str, (this.loading && this.pageLoaded) || (webView.getOriginalUrl() != null && this.originalUrl != null && !webView.getOriginalUrl().equals(this.originalUrl)));
        this.pageLoaded = true;
        this.loading = false;
        return false;
    }
}
