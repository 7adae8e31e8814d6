package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionConfig {

    public static final String keyFirst = StringFog.decrypt("", "");

    public static final String keySecond = StringFog.decrypt("", "");

    public static final String keyThird = StringFog.decrypt("", "");

    public final List requiredKeys = Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), ""});
    public final ArrayList pendingList = new ArrayList();
    public final String primaryKeysName;
    public final String primaryDepthName;
    public final String secondaryKeysName;
    public final String secondaryDepthName;
    public final String ignoredKeysName;
    public final String sixthSetting;
    public JSONObject dataJson;
    public final JSONObject defaults;

    public SessionConfig() {
        List keys = Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")});
        this.primaryKeysName = StringFog.decrypt("", "");
        this.primaryDepthName = StringFog.decrypt("", "");
        this.secondaryKeysName = StringFog.decrypt("", "");
        this.secondaryDepthName = StringFog.decrypt("", "");
        this.ignoredKeysName = StringFog.decrypt("", "");
        this.sixthSetting = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        this.dataJson = new JSONObject();
        this.defaults = new JSONObject();
        try {
            for (String str : (List<String>) keys) {
                this.defaults.put(str, StringFog.decrypt("", ""));
            }
        } catch (JSONException unused) {
        }
    }
}
