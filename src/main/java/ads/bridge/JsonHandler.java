package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class JsonHandler implements JsonCallback {
    public final SdkBridge session;

    public JsonHandler(SdkBridge session) {
        this.session = session;
    }

    @Override
    public final JSONObject handle(String event, JSONObject data) {
        if (!event.equals(StringFog.decrypt("", ""))) {
            return null;
        }
        return session.buildReportJson();
    }
}
