package ads.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class BannerExpressOwner extends AbstractBridge {
    public static final String FN_REWARD_AMOUNT_GETTER2 = StringFog.decrypt("", "");
    public static final String P_A_G_REWARD_ITEM_KEY = StringFog.decrypt("", "");

    public BannerExpressOwner(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return com.bytedance.sdk.openadsdk.TTAdSdk.getSdkVersion();
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_REWARD_AMOUNT_GETTER2, new RewardAmountGetter2(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(P_A_G_REWARD_ITEM_KEY)) {
            return PAGRewardItem.class;
        }
        return null;
    }
}
