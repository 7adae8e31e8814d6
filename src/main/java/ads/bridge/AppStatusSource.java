package ads.bridge;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.APPStatus;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AppStatusSource extends AbstractBridge {
    public static final String FN_GDT_MANAGER_GETTER = StringFog.decrypt("", "");
    public static final String FN_EXTRA_INFO_GETTER = StringFog.decrypt("", "");
    public static final String FN_REWARD_TYPE_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_REWARD_VIDEO_EXTS_HANDLER = StringFog.decrypt("", "");
    public static final String FN_APP_ID_PROVIDER = StringFog.decrypt("", "");
    public static final String FN_INTERSTITIAL_EXT_GETTER = StringFog.decrypt("", "");
    public static final String G_D_T_AD_SDK_KEY = StringFog.decrypt("", "");
    public static final String LITE_ABSTRACT_A_D_KEY = StringFog.decrypt("", "");
    public static final String REWARD_VIDEO_A_D_KEY = StringFog.decrypt("", "");
    public static final String A_P_P_STATUS_KEY = StringFog.decrypt("", "");
    public static final String UNIFIED_INTERSTITIAL_A_D_KEY = StringFog.decrypt("", "");

    public AppStatusSource(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_GDT_MANAGER_GETTER, new GdtManagerGetter(this));
        functions.put(FN_EXTRA_INFO_GETTER, new ExtraInfoGetter(this));
        functions.put(FN_REWARD_TYPE_FUNCTION, new RewardTypeFunction(this));
        functions.put(FN_REWARD_VIDEO_EXTS_HANDLER, new RewardVideoExtsHandler(this));
        functions.put(FN_APP_ID_PROVIDER, new AppIdProvider(this));
        functions.put(FN_INTERSTITIAL_EXT_GETTER, new InterstitialExtGetter(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(G_D_T_AD_SDK_KEY)) {
            return GDTAdSdk.class;
        }
        if (name.equals(LITE_ABSTRACT_A_D_KEY)) {
            return LiteAbstractAD.class;
        }
        if (name.equals(REWARD_VIDEO_A_D_KEY)) {
            return RewardVideoAD.class;
        }
        if (name.equals(A_P_P_STATUS_KEY)) {
            return APPStatus.class;
        }
        if (name.equals(UNIFIED_INTERSTITIAL_A_D_KEY)) {
            return UnifiedInterstitialAD.class;
        }
        return null;
    }
}
