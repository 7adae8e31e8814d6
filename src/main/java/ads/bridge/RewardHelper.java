package ads.bridge;

import com.my.target.ads.Reward;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class RewardHelper extends AbstractBridge {
    public static final String FN_REWARD_TYPE_FUNCTION2 = StringFog.decrypt("", "");
    public static final String REWARD_KEY = StringFog.decrypt("", "");

    public RewardHelper(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_REWARD_TYPE_FUNCTION2, new RewardTypeFunction2(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(REWARD_KEY)) {
            return Reward.class;
        }
        return null;
    }
}
