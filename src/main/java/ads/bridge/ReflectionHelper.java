package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ReflectionHelper extends ArgumentUtils {
    // The decrypted values are not kept.
    static {
        StringFog.decrypt(
            "", "");

        StringFog.decrypt(
            "", "");

        StringFog.decrypt(
            "", "");
    }

    public static ArrayList getMethods(ArrayList args) {
        PendingState state = (PendingState) ArgumentUtils.getArgument(args, 1, PendingState.class);
        if (args.get(0) instanceof Class) {
            Class cls = (Class) ArgumentUtils.getArgument(args, 0, Class.class);
            return StringUtils.findMethods(cls, state);
        }

        Class cls = ArgumentUtils.getArgument(args, 0, Object.class).getClass();
        return StringUtils.findMethods(cls, state);
    }

    public static Method getMethod(ArrayList args) {
        PendingState state = (PendingState) ArgumentUtils.getArgument(args, 1, PendingState.class);
        if (args.get(0) instanceof Class) {
            Class cls = (Class) ArgumentUtils.getArgument(args, 0, Class.class);
            ArrayList methods = StringUtils.findMethods(cls, state);
            if (!methods.isEmpty()) {
                return (Method) methods.get(0);
            }
        } else {
            Class cls = ArgumentUtils.getArgument(args, 0, Object.class).getClass();
            ArrayList methods = StringUtils.findMethods(cls, state);
            if (!methods.isEmpty()) {
                return (Method) methods.get(0);
            }
        }
        return null;
    }

    public static ResultValue createResult() {
        return new ResultValue();
    }
}
