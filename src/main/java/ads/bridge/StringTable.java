package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StringTable {

    public final String valueA = StringFog.decrypt("", "");
    public final String valueB = StringFog.decrypt("", "");
    public final String valueC = StringFog.decrypt("", "");
    public final String valueD = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }

}
