package ads.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PairFunctions extends ArgumentUtils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static Object getPairFirst(ArrayList list) {
        return ArgumentUtils.getTypedArg(list, 0, Pair.class).first;
    }

    public static Object getPairSecond(ArrayList list) {
        return ArgumentUtils.getTypedArg(list, 0, Pair.class).second;
    }
}
