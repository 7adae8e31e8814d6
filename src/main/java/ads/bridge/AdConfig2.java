package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig2 {
    public String token;
    public String networkId;
    public String placementId;
    public String format;
    public boolean enabled;
    public boolean secure;
    public boolean debug;
    public boolean testMode;
    public boolean verbose;
    public boolean autoRefresh;
    public boolean cacheable;
    public ArrayList enabledItems = new ArrayList();
    public ArrayList blockedItems = new ArrayList();
    public ArrayList trackedItems = new ArrayList();
    public ArrayList extraItems = new ArrayList();

    public AdConfig2() {
    }

    public AdConfig2(JSONObject jSONObject) {
        this.networkId = jSONObject.optString(StringFog.decrypt("", ""));
        this.placementId = jSONObject.optString(StringFog.decrypt("", ""));
        this.format = jSONObject.optString(StringFog.decrypt("", ""));
        this.enabled = jSONObject.optBoolean(StringFog.decrypt("", ""));
        jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.token = jSONObject.optString(StringFog.decrypt("", ""));
        this.debug = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.testMode = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.verbose = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.autoRefresh = jSONObject.optBoolean(StringFog.decrypt("", ""), true);
        this.secure = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.cacheable = jSONObject.optBoolean(StringFog.decrypt("", ""), true);
        JSONArray optJSONArray = jSONObject.optJSONArray(StringFog.decrypt("", ""));
        ArrayList objArr;
        if (optJSONArray != null) {
            objArr = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                Object opt = optJSONArray.opt(i);
                if (opt != null) {
                    objArr.add(opt);
                }
            }
        } else {
            objArr = null;
        }
        if (objArr != null) {
            this.enabledItems = objArr;
        }
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringFog.decrypt("", ""));
        ArrayList objArr2;
        if (optJSONArray2 != null) {
            objArr2 = new ArrayList();
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                Object opt2 = optJSONArray2.opt(i2);
                if (opt2 != null) {
                    objArr2.add(opt2);
                }
            }
        } else {
            objArr2 = null;
        }
        if (objArr2 != null) {
            this.blockedItems = objArr2;
        }
        JSONArray optJSONArray3 = jSONObject.optJSONArray(StringFog.decrypt("", ""));
        ArrayList objArr3;
        if (optJSONArray3 != null) {
            objArr3 = new ArrayList();
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                Object opt3 = optJSONArray3.opt(i3);
                if (opt3 != null) {
                    objArr3.add(opt3);
                }
            }
        } else {
            objArr3 = null;
        }
        if (objArr3 != null) {
            this.trackedItems = objArr3;
        }
        JSONArray optJSONArray4 = jSONObject.optJSONArray(StringFog.decrypt("", ""));
        ArrayList objArr4;
        if (optJSONArray4 != null) {
            objArr4 = new ArrayList();
            for (int i4 = 0; i4 < optJSONArray4.length(); i4++) {
                Object opt4 = optJSONArray4.opt(i4);
                if (opt4 != null) {
                    objArr4.add(opt4);
                }
            }
        } else {
            objArr4 = null;
        }
        if (objArr4 != null) {
            this.extraItems = objArr4;
        }
    }
}
