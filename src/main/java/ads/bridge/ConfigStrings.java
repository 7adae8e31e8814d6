package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ConfigStrings extends ArgumentUtils {
    // Runs the string decryption once at class load; the results are not kept.
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
