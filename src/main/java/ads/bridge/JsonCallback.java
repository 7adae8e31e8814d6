package ads.bridge;

import org.json.JSONObject;

public interface JsonCallback {
    JSONObject handle(String functionId, JSONObject request);
}
