package ads.bridge;

import android.webkit.WebView;

public final class WebViewAdapter extends BaseWebViewTracker {
    @Override
    public final Object wrap(WebView client) {
        return ViewFinder.findActivity(client);
    }
}
