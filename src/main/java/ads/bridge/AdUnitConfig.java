package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdUnitConfig extends BaseConfig {
    public final String sourceUrl;
    public final String mimeType;
    public final int priority;
    public final boolean muted;
    public boolean enabled;

    public AdUnitConfig(JSONObject jSONObject) {
        this.enabled = false;
        this.sourceUrl = jSONObject.optString(StringFog.decrypt("", ""));
        this.mimeType = jSONObject.optString(StringFog.decrypt("", ""));
        this.priority = jSONObject.optInt(StringFog.decrypt("", ""), -1);
        this.muted = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.enabled = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.key = jSONObject.optString(StringFog.decrypt("", ""));
        boolean empty = TextUtils.isEmpty(jSONObject.optString(StringFog.decrypt("", "")));
        ArrayList list = null;
        this.tokens = empty ? null
                : Arrays.asList(jSONObject.optString(StringFog.decrypt("", ""))
                .split(StringFog.decrypt("", "")));
        this.required = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.active = jSONObject.optBoolean(StringFog.decrypt("", ""), true);
        this.configured = !TextUtils.isEmpty(jSONObject.optString(StringFog.decrypt("", "")))
                || jSONObject.optBoolean(StringFog.decrypt("", ""))
                || jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.cached = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.persistent = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.hidden = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.nested = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.strict = jSONObject.optBoolean(StringFog.decrypt("", ""));
        JSONArray array = jSONObject.optJSONArray(StringFog.decrypt("", ""));
        if (array != null) {
            // Copy the non-null entries of the array
            list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                if (item != null) {
                    list.add(item);
                }
            }
        }
        if (list != null) {
            this.items = list;
        }
    }
}
