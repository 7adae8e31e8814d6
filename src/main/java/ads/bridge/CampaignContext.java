package ads.bridge;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class CampaignContext extends AbstractBridge {
    public static final String FN_LINK_TYPE_ACCESSOR = StringFog.decrypt("", "");
    public static final String FN_REWARD_VIDEO_CAMPAIGN_GETTER = StringFog.decrypt("", "");
    public static final String M_T_G_REWARD_VIDEO_ACTIVITY_KEY = StringFog.decrypt("", "");
    public static final String FN_M_INTEGRAL_SDK_RESOLVER = StringFog.decrypt("", "");
    public static final String FN_CAMPAIGN_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_CAMPAIGN_AD_TYPE_GETTER_FUNCTION = StringFog.decrypt("", "");
    public static final String M_INTEGRAL_S_D_K_FACTORY_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_EX_KEY = StringFog.decrypt("", "");

    public CampaignContext(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_M_INTEGRAL_SDK_RESOLVER, new MIntegralSdkResolver(this));
        functions.put(FN_CAMPAIGN_ID_FUNCTION, new CampaignIdFunction(this));
        functions.put(FN_CAMPAIGN_AD_TYPE_GETTER_FUNCTION, new CampaignAdTypeGetterFunction(this));
        functions.put(FN_LINK_TYPE_ACCESSOR, new LinkTypeAccessor(this));
        functions.put(FN_REWARD_VIDEO_CAMPAIGN_GETTER, new RewardVideoCampaignGetter(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(M_INTEGRAL_S_D_K_FACTORY_KEY)) {
            return MIntegralSDKFactory.class;
        }
        if (name.equals(CAMPAIGN_EX_KEY)) {
            return CampaignEx.class;
        }
        if (name.equals(M_T_G_REWARD_VIDEO_ACTIVITY_KEY)) {
            return MTGRewardVideoActivity.class;
        }
        return null;
    }
}
