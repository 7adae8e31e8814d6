package ads.bridge;

import android.webkit.WebView;

/**
 * Hears an ad web view through its tracking clients (see {@link WebViewObserver}): loading changes,
 * finished pages, the bridge's own URLs (which arrive as an error for the bridge's scheme, with the
 * rest of the URL) and messages from the page's script.
 */
public interface WebViewListener {
    void onLoadingChanged(WebView webView, String url, boolean loading);

    void onPageFinished(WebView webView);

    void onReceivedError(WebView webView, String url, String message);

    void onUrlChanged(WebView webView, String message);
}
