package ads.bridge;

import android.webkit.WebViewClient;

public final class BridgeWebViewClient extends WebViewClient {
}
