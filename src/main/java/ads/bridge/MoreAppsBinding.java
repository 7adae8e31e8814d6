package ads.bridge;

import android.content.Context;

import org.json.JSONObject;

/**
 * One request to the SDK's server: the JSON body, the URL, the SDK's ids and whether the body goes
 * encrypted (see {@link HttpClient#postJson}).
 */
public final class MoreAppsBinding {
    public final JSONObject payload;
    public final String endpoint;
    public final AdConfig3 config;
    public final Context context;
    public final boolean useEncryption;

    public MoreAppsBinding(JSONObject payload, String endpoint, AdConfig3 config, Context context, boolean useEncryption) {
        this.payload = payload;
        this.endpoint = endpoint;
        this.config = config;
        this.context = context;
        this.useEncryption = useEncryption;
    }
}
