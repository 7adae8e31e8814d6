package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsApiHandler extends ArgumentUtils implements AdEventHandler {

    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String KEY_APP_KEY = StringFog.decrypt("", "");
    public static final String KEY_GET_APP_KEY = StringFog.decrypt("", "");
    public static final String KEY_SET_PLACEMENT = StringFog.decrypt("", "");
    public static final String KEY_GET_PLACEMENT = StringFog.decrypt("", "");
    public static final String KEY_SET_USER_ID = StringFog.decrypt("", "");
    public static final String KEY_GET_USER_ID = StringFog.decrypt("", "");
    public static final String KEY_SET_GAME_TAG = StringFog.decrypt("", "");
    public static final String KEY_GET_GAME_TAG = StringFog.decrypt("", "");
    public static final String KEY_SET_SESSION = StringFog.decrypt("", "");
    public static final String KEY_GET_SESSION = StringFog.decrypt("", "");
    public static final String KEY_SET_SEGMENT = StringFog.decrypt("", "");
    public static final String KEY_GET_SEGMENT = StringFog.decrypt("", "");
    public static final String KEY_SET_REGION = StringFog.decrypt("", "");
    public static final String KEY_GET_REGION = StringFog.decrypt("", "");
    public static final String KEY_SET_LEVEL = StringFog.decrypt("", "");
    public static final String KEY_GET_LEVEL = StringFog.decrypt("", "");
    public static final String KEY_SET_COHORT = StringFog.decrypt("", "");
    public static final String KEY_GET_COHORT = StringFog.decrypt("", "");
    public static final String KEY_SET_AD_UNIT = StringFog.decrypt("", "");
    public static final String KEY_GET_AD_UNIT = StringFog.decrypt("", "");
    public static final String KEY_SET_CHANNEL = StringFog.decrypt("", "");
    public static final String KEY_GET_CHANNEL = StringFog.decrypt("", "");
    public static final String KEY_SET_VERSION = StringFog.decrypt("", "");
    public static final String KEY_GET_VERSION = StringFog.decrypt("", "");
    public static final String KEY_TO_JSON = StringFog.decrypt("", "");


    public String appKey;
    public String userId;
    public String gameTag;
    public String placement;
    public String session;
    public String segment;
    public String region;
    public String level;
    public String cohort;
    public String adUnit;
    public String channel;
    public String version;

    @Override
    public final Object handle(AdSession2 session, String key, ArrayList args, CallContext jsPromise, ScopedEnvironment cacheViewSize) {
        try {
            // The keys are decrypted at runtime, so they cannot be switch labels
            if (key.equals(KEY_APP_KEY)) {
                this.appKey = getArgument(args, 0, String.class);
                return null;
            }
            if (key.equals(KEY_GET_APP_KEY)) {
                return this.appKey;
            }
            if (key.equals(KEY_SET_USER_ID)) {
                this.userId = getArgument(args, 0, String.class);
                return null;
            }
            if (key.equals(KEY_GET_USER_ID)) {
                return this.userId;
            }
            if (key.equals(KEY_SET_GAME_TAG)) {
                this.gameTag = getArgument(args, 0, String.class);
                return null;
            }
            if (key.equals(KEY_GET_GAME_TAG)) {
                return this.gameTag;
            }
            if (key.equals(KEY_SET_PLACEMENT)) {
                this.placement = getArgument(args, 0, String.class);
                return null;
            }
            if (key.equals(KEY_GET_PLACEMENT)) {
                return this.placement;
            }
            if (key.equals(KEY_SET_SESSION)) {
                this.session = getArgument(args, 0, String.class);
                return null;
            }
            if (key.equals(KEY_GET_SESSION)) {
                return this.session;
            }
            if (key.equals(KEY_SET_SEGMENT)) {
                this.segment = getArgument(args, 0, String.class);
                return null;
            }
            if (key.equals(KEY_GET_SEGMENT)) {
                return this.segment;
            }
            if (key.equals(KEY_SET_REGION)) {
                this.region = getArgument(args, 0, String.class);
                return null;
            }
            if (key.equals(KEY_GET_REGION)) {
                return this.region;
            }
            if (key.equals(KEY_GET_LEVEL)) {
                return this.level;
            }
            if (key.equals(KEY_SET_LEVEL)) {
                this.level = getArgument(args, 0, String.class);
                return null;
            }
            if (key.equals(KEY_SET_COHORT)) {
                this.cohort = getArgument(args, 0, String.class);
                return null;
            }
            if (key.equals(KEY_GET_COHORT)) {
                return this.cohort;
            }
            if (key.equals(KEY_SET_AD_UNIT)) {
                this.adUnit = getArgument(args, 0, String.class);
                return null;
            }
            if (key.equals(KEY_GET_AD_UNIT)) {
                return this.adUnit;

            }
            if (key.equals(KEY_SET_CHANNEL)) {
                this.channel = getArgument(args, 0, String.class);
                return null;
            }
            if (key.equals(KEY_GET_CHANNEL)) {
                return this.channel;
            }
            if (key.equals(KEY_SET_VERSION)) {
                this.version = getArgument(args, 0, String.class);
                return null;
            }
            if (key.equals(KEY_GET_VERSION)) {
                return this.version;
            }
            if (key.equals(KEY_TO_JSON)) {
                return this.toJson();
            }
            new ErrorMessageRequest(
                    session,
                    cacheViewSize,
                    JsApiHandler.LOG_TAG,
                    key
            )
                    .report(session.getSessionKey());
            return null;
        } catch (Exception e) {
            String sessionKey = session.getSessionKey();
            StringBuilder builder = new StringBuilder();
            StringUtils.appendTo("", "", key,
                    builder);
            ErrorLogger.logError(
                    sessionKey,
                    StringUtils.finish(builder, "", ""),
                    e,
                    null
            );
            return null;
        }
    }

    public final JSONObject toJson() {
        JSONObject obj = new JSONObject();

        try {
            obj.putOpt(ConfigKeys.APP_KEY, appKey);
            obj.putOpt(ConfigKeys.PLACEMENT, placement);
            obj.putOpt(ConfigKeys.USER_ID, userId);
            obj.putOpt(ConfigKeys.SESSION, session);
            obj.putOpt(ConfigKeys.SEGMENT, segment);
            obj.putOpt(ConfigKeys.REGION, region);
            obj.putOpt(ConfigKeys.LEVEL, level);
            obj.putOpt(ConfigKeys.COHORT, cohort);
            obj.putOpt(ConfigKeys.AD_UNIT, adUnit);

        } catch (JSONException e) {
            // It won't reach here
        }

        return obj;
    }

}
