package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class JsonFunctions extends ArgumentUtils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static JSONObject getJsonArg(ArrayList arguments) {
        return JsonUtils.copyOf(
            getArgument(arguments, 0, JSONObject.class),
            arguments.size() > 1 ? getArgument(arguments, 1, Boolean.class).booleanValue() : true
        );
    }

    public static JSONObject getSessionData(AdSession2 session) {
        return session.extras;
    }

    public static void mergeJson(ArrayList arguments) {
        boolean overwrite = true;
        JSONObject source = getArgument(arguments, 0, JSONObject.class);
        JSONObject target = getArgument(arguments, 1, JSONObject.class);
        if (arguments.size() > 2) {
            overwrite = getArgument(arguments, 2, Boolean.class).booleanValue();
        }
        JsonUtils.mergeInto(source, target, overwrite);
    }

    public static void setSessionData(AdSession2 session, ArrayList arguments) {
        JSONObject data = getArgument(arguments, 0, JSONObject.class);
        session.getClass();
        session.extras = JsonUtils.copyOf(data, true);
    }
}
