package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Constants2 {
    public static final String DEFAULT_KEY = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }
}
