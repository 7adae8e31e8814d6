package ads.bridge;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.mediation.MediationManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class DemandSourceOwner extends AbstractBridge {
    public static final String FN_REWARDED_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String FN_PLACEMENTS_HANDLER_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_MEDIATION_MANAGER_GETTER = StringFog.decrypt("", "");
    public static final String REWARDED_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String MEDIATION_MANAGER_KEY = StringFog.decrypt("", "");

    public DemandSourceOwner(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_REWARDED_LISTENER_SETTER, new RewardedListenerSetter(this));
        functions.put(FN_PLACEMENTS_HANDLER_EXTRACTOR, new PlacementsHandlerExtractor(this));
        functions.put(FN_MEDIATION_MANAGER_GETTER, new MediationManagerGetter(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(REWARDED_KEY)) {
            return Rewarded.class;
        }
        if (name.equals(REWARDED_LISTENER_KEY)) {
            return RewardedListener.class;
        }
        if (name.equals(MEDIATION_MANAGER_KEY)) {
            return MediationManager.class;
        }
        return null;
    }
}
