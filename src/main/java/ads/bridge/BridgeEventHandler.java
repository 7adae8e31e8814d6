package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeEventHandler extends ArgumentUtils implements AdEventHandler {

    public static final String TAG = StringFog.decrypt("", "");
    public static final String SET_SESSION_ID = StringFog.decrypt("", "");
    public static final String GET_SESSION_ID = StringFog.decrypt("", "");
    public static final String SET_REFERRER = StringFog.decrypt("", "");
    public static final String GET_REFERRER = StringFog.decrypt("", "");
    public static final String SET_SAMPLE_RATE = StringFog.decrypt("", "");
    public static final String GET_SAMPLE_RATE = StringFog.decrypt("", "");
    public static final String SET_ENABLED = StringFog.decrypt("", "");
    public static final String GET_ENABLED = StringFog.decrypt("", "");
    public static final String SET_LABEL = StringFog.decrypt("", "");
    public static final String GET_LABEL = StringFog.decrypt("", "");
    public static final String SET_VERBOSE = StringFog.decrypt("", "");
    public static final String GET_VERBOSE = StringFog.decrypt("", "");
    public static final String SET_EXTRAS = StringFog.decrypt("", "");
    public static final String GET_EXTRAS = StringFog.decrypt("", "");
    public static final String FORMAT_STATUS = StringFog.decrypt("", "");
    public static final String BUILD_PAYLOAD = StringFog.decrypt("", "");
    public String sessionId;
    public String referrer = "";
    public double sampleRate = -1;
    public boolean enabled;
    public String label;
    public boolean verbose = false;
    public JSONObject extras;

    @Override
    public Object handle(
            AdSession2 session,
            String callId,
            ArrayList args,
            CallContext ctx,
            ScopedEnvironment scope) {
        try {
            if (callId.equals(SET_SESSION_ID)) {
                sessionId = ArgumentUtils.getArgument(args, 0, String.class);
            } else if (callId.equals(GET_SESSION_ID)) {
                return sessionId;
            } else if (callId.equals(SET_REFERRER)) {
                referrer = ArgumentUtils.getArgument(args, 0, String.class);
            } else if (callId.equals(GET_REFERRER)) {
                return referrer;
            } else if (callId.equals(SET_SAMPLE_RATE)) {
                sampleRate = ArgumentUtils.getArgument(args, 0, Double.class);
            } else if (callId.equals(GET_SAMPLE_RATE)) {
                return sampleRate;
            } else if (callId.equals(SET_ENABLED)) {
                enabled = ArgumentUtils.getArgument(args, 0, Boolean.class);
            } else if (callId.equals(GET_ENABLED)) {
                return enabled;
            } else if (callId.equals(SET_LABEL)) {
                label = ArgumentUtils.getArgument(args, 0, String.class);
            } else if (callId.equals(GET_LABEL)) {
                return label;
            } else if (callId.equals(SET_VERBOSE)) {
                verbose = ArgumentUtils.getArgument(args, 0, Boolean.class);
            } else if (callId.equals(GET_VERBOSE)) {
                return verbose;
            } else if (callId.equals(SET_EXTRAS)) {
                extras = ArgumentUtils.getArgument(args, 0, JSONObject.class);
            } else if (callId.equals(GET_EXTRAS)) {
                return extras;
            } else if (callId.equals(FORMAT_STATUS)) {
                return formatStatus();
            } else if (callId.equals(BUILD_PAYLOAD)) {
                return buildPayload();
            } else {
                ErrorMessageRequest msg = new ErrorMessageRequest(session, scope, TAG, callId);
                msg.report(session.getSessionKey());
            }
        } catch (Exception e) {
            String sessionKey = session.getSessionKey();
            StringBuilder logBody = new StringBuilder();
            StringUtils.appendPieces("", "", callId, logBody);
            ErrorLogger.logError(sessionKey, StringUtils.finishPieces(logBody, "", ""), e, null);
        }
        return null;
    }

    public final String formatStatus() {
        return StringUtils.joinPieces("", "",
                enabled ? StringFog.decrypt("", "")
                : StringFog.decrypt("", ""),
                new StringBuilder().append(StringFog.decrypt("", "")).append(referrer));
    }

    public final JSONObject buildPayload() {
        JSONObject payload = new JSONObject();
        JSONObject info = new JSONObject();

        try {
            info.put(ConfigKeys.SESSION_ID, sessionId);
            if (sampleRate > -1) {
                info.put(ConfigKeys.SAMPLE_RATE, sampleRate);
            }

            info.put(ConfigKeys.LABEL, label);
            if (extras != null) {
                info.put(ConfigKeys.EXTRAS, extras);
            }
        } catch (JSONException ignored) {}

        try {
            if (info.length() > 0) {
                if (verbose) {
                    info.put(ConfigKeys.VERBOSE, true);
                }

                payload.put(ConfigKeys.PAYLOAD, info);
            }
        } catch (JSONException ignored) {}

        return payload;
    }
}
