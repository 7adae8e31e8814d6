package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A registry a session's scripts keep values in by name ({@link AdQualityBridge#createRegistry};
 * {@link SdkBridge} names its type to the scripts): put, get, remove and whether a name is held.
 */
public final class RegistryHolder implements AdEventHandler {

    public static final String TAG = StringFog.decrypt("", "");
    public static final String PUT = StringFog.decrypt("", "");
    public static final String GET = StringFog.decrypt("", "");
    public static final String REMOVE = StringFog.decrypt("", "");
    public static final String CONTAINS = StringFog.decrypt("", "");
    public final HashMap values = new HashMap();

    @Override
    public final synchronized Object handle(AdSession2 session, String callId, ArrayList args, CallContext ctx, ScopedEnvironment scope) {
        try {
            if (callId.equals(PUT)) {
                values.put(ArgumentUtils.getArgument(args, 0, String.class), ArgumentUtils.getArgument(args, 1, Object.class));
            } else if (callId.equals(GET)) {
                return values.get(ArgumentUtils.getArgument(args, 0, String.class));
            } else if (callId.equals(REMOVE)) {
                return values.remove(ArgumentUtils.getArgument(args, 0, String.class));
            } else if (callId.equals(CONTAINS)) {
                return values.containsKey(ArgumentUtils.getArgument(args, 0, String.class));
            } else {
                new ErrorMessageRequest(session, scope, TAG, callId).report(session.getSessionKey());
            }
        } catch (Exception e) {
            StringBuilder logBody = new StringBuilder();
            StringUtils.appendPieces("", "", callId, logBody);
            ErrorLogger.logError(session.getSessionKey(), StringUtils.finishPieces(logBody, "", ""), e, null);
        }
        return null;
    }
}
