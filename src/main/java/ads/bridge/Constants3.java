package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Holds a shared constant value.
 */
public abstract class Constants3 {

    public static final String DEFAULT_VALUE = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }
}
