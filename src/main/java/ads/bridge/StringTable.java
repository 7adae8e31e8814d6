package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StringTable {

    /** The name of the SDK's store on the device. */
    public final String storeName = StringFog.decrypt("", "");
    /** The base URL of the SDK's server. */
    public final String endpoint = StringFog.decrypt("", "");
    /** The ad unit the script requests are made for. */
    public final String requestConfig = StringFog.decrypt("", "");
    /** How the settings describe themselves in the log. */
    public final String description = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }

}
