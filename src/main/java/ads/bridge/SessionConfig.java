package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionConfig {

    public static final String PRIMARY_VALUE = StringFog.decrypt("", "");

    public static final String SECONDARY_VALUE = StringFog.decrypt("", "");

    public static final String TERTIARY_VALUE = StringFog.decrypt("", "");

    public final List options = Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), ""});
    public final ArrayList entries = new ArrayList();
    public final String firstSetting;
    public final String secondSetting;
    public final String thirdSetting;
    public final String fourthSetting;
    public final String fifthSetting;
    public final String sixthSetting;
    public JSONObject dataJson;
    public final JSONObject defaults;

    public SessionConfig() {
        List keys = Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")});
        this.firstSetting = StringFog.decrypt("", "");
        this.secondSetting = StringFog.decrypt("", "");
        this.thirdSetting = StringFog.decrypt("", "");
        this.fourthSetting = StringFog.decrypt("", "");
        this.fifthSetting = StringFog.decrypt("", "");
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
