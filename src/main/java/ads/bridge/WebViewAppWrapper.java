package ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

public final class WebViewAppWrapper extends WebViewApp implements EventPayload {
    public final WebViewApp delegate;

    public WebViewAppWrapper(WebViewApp webViewApp) {
        delegate = webViewApp;
    }

    @Override
    public final Object getDelegate() {
        return delegate;
    }
}
