package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The events section of the remote settings: where the event reports go (the path under the base
 * URL, and the one used in debug mode).
 */
public final class ConfigReader extends BaseProvider {
    public final String endpointPath = StringFog.decrypt("", "");
    public final String fallbackPath = StringFog.decrypt("", "");
    /** What a web view script gets where the settings name no value. */
    public final String fallbackValue = StringFog.decrypt("", "");

    public ConfigReader(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }
}
