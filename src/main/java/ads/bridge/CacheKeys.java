package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * A session's trackers, each under the key its settings give: the web view trackers
 * ({@link WebViewTracker}) and the activity trackers waiting for their activity
 * ({@link ActivityLifecycleTracker}).
 */
public final class CacheKeys {
    public static final String KEY_NAME = StringFog.decrypt("", "");
    public static final String TYPE_NAME = StringFog.decrypt("", "");

    public final HashMap trackers = new HashMap();
    public final HashMap pendingByKey = new HashMap();
    /** The view trackers ({@link ViewTracker}), set up by {@link ContextActionTask}. */
    public final HashMap viewTrackers = new HashMap();

    /** The key a tracker's settings are kept under: their name and type. */
    public static String buildCacheKey(CacheKeys owner, JSONObject settings) {
        return settings.optString(KEY_NAME) + '/' + settings.optString(TYPE_NAME);
    }
}
