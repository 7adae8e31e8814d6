package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One of the messages a network's settings list (see {@link AdNetworkConfig}): which event of which
 * ad type it answers, its parameters, and the handler, action and classes it names.
 */
public final class CallbackMessage {
    public final String eventType;
    public final ISAdQualityAdType adType;
    public final JSONObject paramsKey;
    public final String handlerName;
    public final String actionName;
    public final ArrayList classNames;

    public CallbackMessage(JSONObject json) {
        JSONObject source = json != null ? json : new JSONObject();
        this.eventType = source.optString(StringFog.decrypt("", ""));
        this.adType = ISAdQualityAdType.fromInt(source.optInt(StringFog.decrypt("", ""), -1));
        JSONObject params = source.optJSONObject(StringFog.decrypt("", ""));
        this.paramsKey = params != null ? params : new JSONObject();
        this.handlerName = source.optString(StringFog.decrypt("", ""), null);
        this.actionName = source.optString(StringFog.decrypt("", ""), null);
        ArrayList names = new ArrayList();
        JSONArray array = source.optJSONArray(StringFog.decrypt("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String name = array.optString(i, null);
                if (name != null) {
                    names.add(name);
                }
            }
        }
        this.classNames = names;
    }
}
