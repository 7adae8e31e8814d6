package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** The keys of the messages between an ad's page script and the bridge (see {@link WebViewJsBridge}). */
public final class WebViewKeys {
    public static final String KEY_VALUE = StringFog.decrypt("", "");
    public static final String KEY_FLAG = StringFog.decrypt("", "");
    public static final String FLAG_VALUE = StringFog.decrypt("", "");
    public static final String KEY_REQUEST = StringFog.decrypt("", "");
    public static final String KEY_EXCLUDED = StringFog.decrypt("", "");

    private WebViewKeys() {
    }
}
