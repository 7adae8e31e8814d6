package ads.bridge;

import org.json.JSONObject;

/**
 * A part of the SDK's remote settings: the settings object it was last given (never null), and,
 * for the parts that read the session's keys, the {@link SessionConfig} they were made with.
 */
public abstract class BaseProvider {

    /** The settings last applied. */
    public JSONObject config = new JSONObject();

    public SessionConfig sessionConfig;

    /** Takes the given settings as this part's own. */
    public synchronized void applyConfig(JSONObject config) {
        if (config != null) {
            this.config = config;
        }
    }
}
