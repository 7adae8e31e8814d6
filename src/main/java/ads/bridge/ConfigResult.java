package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device check's last result (see {@link SecureConfigLoader#loadConfig()}), as the SDK's
 * requests carry it (see {@link RequestPayloadBuilder}).
 */
public final class ConfigResult {
    public static final String SCORE_KEY = StringFog.decrypt("", "");
    public static final String SIGNALS_KEY = StringFog.decrypt("", "");
    public static final String STORAGE_KEY = StringFog.decrypt("", "");
    public static final String NAMES_KEY = StringFog.decrypt("", "");
    public static final String CODES_KEY = StringFog.decrypt("", "");
    public static final String ERRORS_KEY = StringFog.decrypt("", "");

    public final ParseState state;

    public ConfigResult(ParseState state) {
        this.state = state;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(SCORE_KEY, state.score);
        json.put(SIGNALS_KEY, new JSONArray(state.signalCodes));
        json.put(STORAGE_KEY, new JSONArray(state.storageCodes));
        json.put(NAMES_KEY, new JSONObject(state.names));
        json.put(CODES_KEY, new JSONArray(state.codes));
        json.put(ERRORS_KEY, new JSONArray(state.errors));
        return json;
    }
}
