package ads.bridge;

import android.webkit.WebViewClient;

public final class EmptyWebViewClient extends WebViewClient {
}
