package ads.bridge;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.placements.Placement;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AdTypeHolder extends AbstractBridge {
    public static final String FN_REWARDED_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String FN_PLACEMENTS_HANDLER_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_MEDIATION_MANAGER_GETTER = StringFog.decrypt("", "");
    public static final String REWARDED_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String MEDIATION_MANAGER_KEY = StringFog.decrypt("", "");
    public static final String FN_APP_ID_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_IMPRESSION_RENDERING_SDK_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_AD_TYPE_PARSER = StringFog.decrypt("", "");
    public static final String FN_NET_PAYOUT_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_PLACEMENT_AD_TYPE_HANDLER = StringFog.decrypt("", "");
    public static final String FN_IMPRESSION_VARIANT_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_PLACEMENT_TYPE_RESOLVER = StringFog.decrypt("", "");
    public static final String FN_ADVERTISER_DOMAIN_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_IMPRESSION_CREATIVE_ID_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_SET_INTERSTITIAL_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_FAIR_BID_STARTED_FUNCTION = StringFog.decrypt("", "");
    public static final String FAIR_BID_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_DATA_KEY = StringFog.decrypt("", "");
    public static final String CONSTANTS_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_KEY = StringFog.decrypt("", "");

    public AdTypeHolder(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_APP_ID_EXTRACTOR, new AppIdExtractor(this));
        functions.put(FN_IMPRESSION_RENDERING_SDK_FUNCTION, new ImpressionRenderingSdkFunction(this));
        functions.put(FN_AD_TYPE_PARSER, new AdTypeParser(this));
        functions.put(FN_NET_PAYOUT_EXTRACTOR, new NetPayoutExtractor(this));
        functions.put(FN_PLACEMENT_AD_TYPE_HANDLER, new PlacementAdTypeHandler(this));
        functions.put(FN_IMPRESSION_VARIANT_EXTRACTOR, new ImpressionVariantExtractor(this));
        functions.put(FN_PLACEMENT_TYPE_RESOLVER, new PlacementTypeResolver(this));
        functions.put(FN_ADVERTISER_DOMAIN_EXTRACTOR, new AdvertiserDomainExtractor(this));
        functions.put(FN_IMPRESSION_CREATIVE_ID_EXTRACTOR, new ImpressionCreativeIdExtractor(this));
        functions.put(FN_SET_INTERSTITIAL_LISTENER_FUNCTION, new SetInterstitialListenerFunction(this));
        functions.put(FN_FAIR_BID_STARTED_FUNCTION, new FairBidStartedFunction(this));
        functions.put(FN_REWARDED_LISTENER_SETTER, new RewardedListenerSetter(this));
        functions.put(FN_PLACEMENTS_HANDLER_EXTRACTOR, new PlacementsHandlerExtractor(this));
        functions.put(FN_MEDIATION_MANAGER_GETTER, new MediationManagerGetter(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(FAIR_BID_KEY)) {
            return FairBid.class;
        }
        if (name.equals(IMPRESSION_DATA_KEY)) {
            return ImpressionData.class;
        }
        if (name.equals(CONSTANTS_KEY)) {
            return Constants.class;
        }
        if (name.equals(PLACEMENT_KEY)) {
            return Placement.class;
        }
        if (name.equals(INTERSTITIAL_KEY)) {
            return Interstitial.class;
        }
        if (name.equals(INTERSTITIAL_LISTENER_KEY)) {
            return InterstitialListener.class;
        }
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
