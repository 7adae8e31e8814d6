package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Token {
    public static ConfigData defaultInstance = null;
    public static final String tag = StringFog.decrypt("", "");
    public final boolean enabled;
    public final String name;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public Token(String str, boolean z) {
        this.name = str;
        this.enabled = z;
    }
}
