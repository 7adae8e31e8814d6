package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** The SDK's log tag and the value its settings fall back to. */
public final class SdkConstants {
    public static final String tag = StringFog.decrypt("", "");
    public static final String defaultValue = StringFog.decrypt("", "");

    private SdkConstants() {
    }
}
