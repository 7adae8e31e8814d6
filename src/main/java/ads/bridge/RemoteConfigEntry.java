package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfigEntry extends BaseConfig
{
    public String appId;
    public String adUnitId;
    public String placement;

    public RemoteConfigEntry(JSONObject jSONObject) {
        this.appId = jSONObject.optString(StringFog.decrypt("", ""));
        this.adUnitId = jSONObject.optString(StringFog.decrypt("", ""));
        this.placement = jSONObject.optString(StringFog.decrypt("", ""));
        this.name = jSONObject.optString(StringFog.decrypt("", ""));
        this.inherited = false;
        String optString = jSONObject.optString(StringFog.decrypt("", ""));
        boolean z = true;
        if (TextUtils.isEmpty(optString) && !jSONObject.optBoolean(StringFog.decrypt("",
                ""))) {
            if (!jSONObject.optBoolean(StringFog.decrypt("",
                    ""))) {
                z = false;
            }
        }
        this.active = z;
        this.muted = jSONObject.optBoolean(StringFog.decrypt("",
                ""));
        this.hidden = jSONObject.optBoolean(StringFog.decrypt("",
                ""));
        String optString2 = jSONObject.optString(StringFog.decrypt("",
                ""));
        this.valueList = TextUtils.isEmpty(optString2) ? null : Arrays.asList(optString2.split(StringFog.decrypt("", "")));
        this.enabled = jSONObject.optBoolean(StringFog.decrypt("", ""), true);
        this.overridden = false;
        this.tracked = jSONObject.optBoolean(StringFog.decrypt("",
                ""));
        this.required = jSONObject.optBoolean(StringFog.decrypt("", ""));
        JSONArray optJSONArray = jSONObject.optJSONArray(StringFog.decrypt("",
                ""));
        ArrayList arrayList = null;
        if (optJSONArray != null) {
            arrayList = new ArrayList();
            for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                Object opt = optJSONArray.opt(i2);
                if (opt != null) {
                    arrayList.add(opt);
                }
            }
        }
        if (arrayList != null) {
            this.items = arrayList;
        }
    }

    public RemoteConfigEntry() {
    }
}
