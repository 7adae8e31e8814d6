package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class BannerAdapter extends AbstractBridge {
    public static final String FN_APP_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_CONFIG_GETTER = StringFog.decrypt("", "");
    public static final String FN_INSERT_AD_IMAGE_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_REWARD_NAME_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_BANNER_FUNCTION_0 = StringFog.decrypt("", "");
    public static final String T_T_AD_CONFIG_KEY = StringFog.decrypt("", "");
    public static final String P_A_G_REWARD_ITEM_KEY = StringFog.decrypt("", "");
    public static final String P_A_G_BANNER_AD_KEY = StringFog.decrypt("", "");

    public BannerAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return com.bytedance.sdk.openadsdk.api.init.PAGSdk.getSDKVersion();
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_APP_ID_FUNCTION, new AppIdFunction(this));
        functions.put(FN_CONFIG_GETTER, new ConfigGetter(this));
        functions.put(FN_INSERT_AD_IMAGE_ID_FUNCTION, new InsertAdImageIdFunction(this));
        functions.put(FN_REWARD_NAME_FUNCTION, new RewardNameFunction(this));
        functions.put(FN_BANNER_FUNCTION_0, new BannerFunction(this, 0));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(T_T_AD_CONFIG_KEY)) {
            return TTAdConfig.class;
        }
        if (name.equals(P_A_G_REWARD_ITEM_KEY)) {
            return PAGRewardItem.class;
        }
        if (name.equals(P_A_G_BANNER_AD_KEY)) {
            return PAGBannerAd.class;
        }
        return null;
    }
}
