package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

/**
 * The web view an observer watches, held weakly, with the tracking client put on it (see
 * {@link WebViewObserver#attachClient()}) and whether that worked.
 */
public final class WebViewHolder {
    public static final String TAG = StringFog.decrypt("", "");

    public final WeakReference webViewRef;
    public WeakReference clientRef;
    public boolean clientAttached;

    public WebViewHolder(WebView webView) {
        this.webViewRef = new WeakReference(webView);
    }
}
