package ads.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigUpdater implements MessageListener {

    public final SessionConfig config;

    public ConfigUpdater(SessionConfig config) {
        this.config = config;
    }

    @Override
    public final void onMessage(String message) {
        SessionConfig config = this.config;
        if (!TextUtils.isEmpty(message)) {
            try {
                config.dataJson = new JSONObject(message);
            } catch (JSONException e) {}
        }
    }

}
