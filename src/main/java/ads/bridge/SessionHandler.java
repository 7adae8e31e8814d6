package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionHandler extends ArgumentUtils implements AdEventHandler {
    public static final String handlerName = StringFog.decrypt("", "");
    public static final String commandGetSessionId = StringFog.decrypt("", "");
    public static final String commandSetSessionId = StringFog.decrypt("", "");
    public static final String commandGetConsentState = StringFog.decrypt("", "");
    public static final String commandSetConsentState = StringFog.decrypt("", "");
    public static final String commandGetSource = StringFog.decrypt("", "");
    public static final String commandSetSource = StringFog.decrypt("", "");
    public static final String commandGetSegment = StringFog.decrypt("", "");
    public static final String commandSetSegment = StringFog.decrypt("", "");
    public static final String commandGetPageIds = StringFog.decrypt("", "");
    public static final String commandAddPageId = StringFog.decrypt("", "");
    public static final String commandAddPageIds = StringFog.decrypt("", "");
    public static final String commandGetExtraSessionId = StringFog.decrypt("", "");
    public static final String commandSetExtraSessionId = StringFog.decrypt("", "");
    public static final String commandGetExtraSource = StringFog.decrypt("", "");
    public static final String commandSetExtraSource = StringFog.decrypt("", "");
    public static final String commandGetExtraSegment = StringFog.decrypt("", "");
    public static final String commandSetExtraSegment = StringFog.decrypt("", "");
    public static final String commandGetExtraPageIds = StringFog.decrypt("", "");
    public static final String commandSetExtraPageIds = StringFog.decrypt("", "");
    public static final String commandGetExtras = StringFog.decrypt("", "");
    public static final String commandHasValues = StringFog.decrypt("", "");
    public static final String commandToJson = StringFog.decrypt("", "");

    public String sessionId, source, segment;
    public ConsentState consentState;
    public final JSONObject extras = new JSONObject();
    public final ArrayList<String> pageIds = new ArrayList<>();

    @Override
    public final Object handle(AdSession2 session, String methodName, ArrayList args, CallContext context, ScopedEnvironment environment) {
        try {
            String str2;
            if (methodName.equals(commandGetSessionId)) {
                return sessionId;
            } else if (methodName.equals(commandSetSessionId)) {
                sessionId = getArgument(args, 0, String.class);
            } else if (methodName.equals(commandGetConsentState)) {
                return consentState == null ? null : consentState.value;
            } else if (methodName.equals(commandSetConsentState)) {
                ConsentState state;
                switch (getArgument(args, 0, Integer.class)) {
                    case -1:
                        state = ConsentState.CODE_MINUS_1;
                        break;
                    case 0:
                        state = ConsentState.CODE_0;
                        break;
                    case 1:
                        state = ConsentState.CODE_1;
                        break;
                    case 2:
                        state = ConsentState.CODE_2;
                        break;
                    case 3:
                        state = ConsentState.CODE_3;
                        break;
                    case 4:
                        state = ConsentState.CODE_4;
                        break;
                    case 5:
                        state = ConsentState.CODE_5;
                        break;
                    case 6:
                        state = ConsentState.CODE_6;
                        break;
                    case 7:
                        state = ConsentState.CODE_7;
                        break;
                    default:
                        state = null;
                        break;
                }
                consentState = state;
            } else if (methodName.equals(commandGetSource)) {
                return source;
            } else if (methodName.equals(commandSetSource)) {
                source = getArgument(args, 0, String.class);
            } else if (methodName.equals(commandGetSegment)) {
                return segment;
            } else if (methodName.equals(commandSetSegment)) {
                segment = getArgument(args, 0, String.class);
            } else if (methodName.equals(commandGetPageIds)) {
                return pageIds;
            } else if (methodName.equals(commandAddPageId)) {
                String str3 = getArgument(args, 0, String.class);
                if (!TextUtils.isEmpty(str3) && !pageIds.contains(str3)) {
                    pageIds.add(str3);
                }
            } else if (methodName.equals(commandAddPageIds)) {
                for (String stringFromList : (List<String>) getArgument(args, 0, List.class)) {
                    if (!TextUtils.isEmpty(stringFromList) && !pageIds.contains(stringFromList)) {
                        pageIds.add(stringFromList);
                    }
                }
            } else if (methodName.equals(commandGetExtraSessionId)) {
                return extras.optString(JsonKeys.SESSION_ID);
            } else if (methodName.equals(commandSetExtraSessionId)) {
                str2 = getArgument(args, 0, String.class);
                try {
                    extras.put(JsonKeys.SESSION_ID, str2);
                } catch (JSONException unused) {
                }
            } else if (methodName.equals(commandGetExtraSource)) {
                return extras.optString(JsonKeys.SOURCE);
            } else if (methodName.equals(commandSetExtraSource)) {
                str2 = getArgument(args, 0, String.class);
                try {
                    extras.put(JsonKeys.SOURCE, str2);
                } catch (JSONException unused2) {
                }
            } else if (methodName.equals(commandGetExtraSegment)) {
                return extras.optString(JsonKeys.SEGMENT);
            } else if (methodName.equals(commandSetExtraSegment)) {
                str2 = getArgument(args, 0, String.class);
                try {
                    extras.put(JsonKeys.SEGMENT, str2);
                } catch (JSONException unused3) {
                }
            } else if (methodName.equals(commandGetExtraPageIds)) {
                return extras.optString(JsonKeys.PAGE_IDS);
            } else if (methodName.equals(commandSetExtraPageIds)) {
                str2 = getArgument(args, 0, String.class);
                try {
                    extras.put(JsonKeys.PAGE_IDS, str2);
                } catch (JSONException unused4) {
                }
            } else if (methodName.equals(commandGetExtras)) {
                return extras;
            } else if (methodName.equals(commandHasValues)) {
                return !TextUtils.isEmpty(sessionId) || !TextUtils.isEmpty(source) || !TextUtils.isEmpty(segment) || pageIds.size() > 0;
            } else if (methodName.equals(commandToJson)) {
                return toJson();
            } else {
                new ErrorMessageRequest(session, environment, handlerName, methodName).report(session.getSessionKey());
            }
            return null;
        } catch (Exception e) {
            String sessionKey = session.getSessionKey();
            StringBuilder builder = new StringBuilder();
            StringUtils.appendParts("", "", methodName, builder);
            ErrorLogger.logError(sessionKey, StringUtils.appendAndBuild(builder, "", ""), e, null);
            return null;
        }
    }

    public final JSONObject toJson() {
        JSONObject optional = new JSONObject();
        try {
            boolean presentSessionId = sessionId != null;
            boolean presentPrivacy = consentState != null;
            if (presentSessionId) {
                optional.putOpt(JsonKeys.SESSION_ID, sessionId);
            }
            if (presentPrivacy) {
                optional.putOpt(JsonKeys.CONSENT_STATE, consentState.value);
            }
            if (source != null) {
                optional.putOpt(JsonKeys.SOURCE, source);
            }
            if (segment != null) {
                optional.putOpt(JsonKeys.SEGMENT, segment);
            }
            boolean presentPages = pageIds.size() > 0;
            if (presentPages) {
                optional.putOpt(JsonKeys.PAGE_IDS, new JSONArray(pageIds));
            }
            if (extras.length() > 0) {
                optional.putOpt(JsonKeys.EXTRAS, extras.toString());
            }
        } catch (JSONException unused) {
            // keep whatever was collected before the failure
        }
        return optional;
    }
}
