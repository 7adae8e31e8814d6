package ads.bridge;

import android.webkit.WebChromeClient;

public final class AdWebChromeClient extends WebChromeClient {
}
