package ads.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class WebViewObserver implements WebViewListener {
    public static final WeakHashMap instances;
    public final String name;
    public final HashSet listeners = new HashSet();
    public final WebViewHolder viewHolder;

    static {
        StringFog.decrypt("", "");
        instances = new WeakHashMap();
    }

    public WebViewObserver(WebView webView, String name) {
        this.name = name;
        this.viewHolder = new WebViewHolder(webView);
        WebViewHolder webViewHolder = this.viewHolder;
        attachClient();
        new JsPromptChromeClient(this);
        WebView currentView = (WebView) webViewHolder.webViewRef.get();
        if (currentView != null) {
            try {
                WebViewClientFactory.createWebChromeClient(currentView);
            } catch (Exception e) {
                StringUtils.logException(WebViewHolder.TAG, StringFog.decrypt("", ""), e, false);
            }
        }
    }

    @Override
    public final void onLoadingChanged(WebView webView, String url, boolean loading) {
        Iterator it = new HashSet(this.listeners).iterator();
        while (it.hasNext()) {
            WebViewListener webViewListener = (WebViewListener) it.next();
            if (webViewListener != null) {
                webViewListener.onLoadingChanged(webView, url, loading);
            }
        }
    }

    @Override
    public final void onPageFinished(WebView webView) {
        Iterator it = new HashSet(this.listeners).iterator();
        while (it.hasNext()) {
            WebViewListener webViewListener = (WebViewListener) it.next();
            if (webViewListener != null) {
                webViewListener.onPageFinished(webView);
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView, String url, String message) {
        Iterator it = new HashSet(this.listeners).iterator();
        while (it.hasNext()) {
            WebViewListener webViewListener = (WebViewListener) it.next();
            if (webViewListener != null) {
                webViewListener.onReceivedError(webView, url, message);
            }
        }
    }

    @Override
    public final void onUrlChanged(WebView webView, String url) {
        Iterator it = new HashSet(this.listeners).iterator();
        while (it.hasNext()) {
            WebViewListener webViewListener = (WebViewListener) it.next();
            if (webViewListener != null) {
                webViewListener.onUrlChanged(webView, url);
            }
        }
    }

    public final void attachClient() {
        PageTrackingWebViewClient pageTrackingWebViewClient = new PageTrackingWebViewClient(this);
        WebViewHolder webViewHolder = this.viewHolder;
        WebView webView = (WebView) webViewHolder.webViewRef.get();
        if (webView != null) {
            try {
                WebViewClient existingClient = WebViewClientFactory.createWebViewClient(webView);
                ChainedWebViewClient chainedWebViewClient = new ChainedWebViewClient(existingClient, pageTrackingWebViewClient);
                webViewHolder.clientRef = new WeakReference(chainedWebViewClient);
                webView.setWebViewClient(chainedWebViewClient);
                webViewHolder.clientAttached = true;
                return;
            } catch (Exception e) {
                StringUtils.logException(WebViewHolder.TAG, StringFog.decrypt("", ""), e, false);
            }
        }
        webViewHolder.clientAttached = false;
    }
}
