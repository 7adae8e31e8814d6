package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ArgumentFunctions extends ArgumentUtils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static long getIntArg(ArrayList list) {
        long intArg;
        if (list.size() <= 1 || !ArgumentUtils.hasTypedArg(list, 1, Integer.class)) {
            if (list.size() <= 2) {
                return 0L;
            }
            intArg = ((Integer) ArgumentUtils.getTypedArg(list, 2, Integer.class)).intValue();
        } else {
            intArg = ((Integer) ArgumentUtils.getTypedArg(list, 1, Integer.class)).intValue();
        }
        return intArg;
    }

    public static BaseTask2 resolveCallback(AdSession2 std, ScopedEnvironment interestingWebViewEnv, ArrayList list) {
        BaseTask2 std2;
        if (ArgumentUtils.hasTypedArg(list, 0, BaseTask2.class)) {
            std2 = (BaseTask2) ArgumentUtils.getTypedArg(list, 0, BaseTask2.class);
        } else {
            FunctionNode webBridgeFunction = (FunctionNode) ArgumentUtils.getTypedArg(list, 0, FunctionNode.class);
            List argsFrom = list.size() > 2 ? ArgumentUtils.argsFrom(2, list) : ArgumentUtils.argsFrom(1, list);
            return new NodeTask(argsFrom, webBridgeFunction, interestingWebViewEnv, std);
        }
        return std2;
    }
}
