package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONObject;

public final class ConfigReader2 extends BaseProvider {
	public final String configSectionKey = StringFog.decrypt("", "");
	public final String requestId = StringFog.decrypt("", "") + UUID.randomUUID().toString().replace(StringFog.decrypt("", ""), "");

	public ConfigReader2(SessionConfig config) {
		this.sessionConfig = config;
	}

	public final String getSetting(String s) {
		JSONObject current;

		synchronized (this) {
			current = this.config;
		}

		JSONObject optJSONObject = current.optJSONObject(this.configSectionKey);

		JSONObject section;

		if (optJSONObject == null) {
			section = new JSONObject();
		} else {
			section = optJSONObject;
		}

		JSONObject jsonObject = section.optJSONObject(s);

		if (jsonObject != null) {
			return jsonObject.optString(StringFog.decrypt("", ""));
		}

		return null;
	}
}
