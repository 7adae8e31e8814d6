// Stand-in for the Verve HyBid SDK's Ad model (not served here): a plain holder with only the
// members this project reads.
package net.pubnative.lite.sdk.models;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class Ad {
    private String creativeId;
    private final Map<String, Object> assets = new HashMap<>();
    private final Map<String, String> assetUrls = new HashMap<>();
    private final Map<String, Object> meta = new HashMap<>();

    public String getCreativeId() { return creativeId; }
    public Object getAsset(String type) { return assets.get(type); }
    public String getAssetUrl(String type) { return assetUrls.get(type); }
    public Object getMeta(String type) { return meta.get(type); }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("creativeid", creativeId);
            json.put("assets", new JSONObject(assets));
            json.put("meta", new JSONObject(meta));
        } catch (JSONException ignored) {
            // the keys are fixed and non-null: put does not fail here
        }
        return json;
    }
}
