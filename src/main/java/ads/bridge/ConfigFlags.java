package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ConfigFlags {
    public final boolean debug;
    public final String endpoint;
    public final boolean enabled;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ConfigFlags(JSONObject jSONObject) {
        this.enabled = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.debug = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.endpoint = KeyNormalizer.normalize(jSONObject.optString(StringFog.decrypt("", "")));
    }
}
