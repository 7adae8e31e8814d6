package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ConfigData {
    public String name;
    public String url;
    public String token;
    public String region;
    public boolean enabled;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ConfigData(JSONObject json) {
        if (json != null) {
            name = json.optString(StringFog.decrypt("", ""));
            url = json.optString(StringFog.decrypt("", ""));
            token = json.optString(StringFog.decrypt("", ""));
            region = json.optString(StringFog.decrypt("", ""));
            enabled = json.optBoolean(StringFog.decrypt("", ""));
        }
    }
}
