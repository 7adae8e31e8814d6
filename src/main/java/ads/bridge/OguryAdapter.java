package ads.bridge;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class OguryAdapter extends AbstractBridge {
    public static final String FN_REWARDED_LISTENER_BINDER = StringFog.decrypt("", "");
    public static final String OGURY_REWARDED_AD_KEY = StringFog.decrypt("", "");
    public static final String OGURY_REWARDED_AD_LISTENER_KEY = StringFog.decrypt("", "");

    public OguryAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return com.ogury.sdk.Ogury.getSdkVersion();
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_REWARDED_LISTENER_BINDER, new RewardedListenerBinder(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(OGURY_REWARDED_AD_KEY)) {
            return OguryRewardedAd.class;
        }
        if (name.equals(OGURY_REWARDED_AD_LISTENER_KEY)) {
            return OguryRewardedAdListener.class;
        }
        return null;
    }
}
