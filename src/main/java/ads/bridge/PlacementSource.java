package ads.bridge;

import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class PlacementSource extends AbstractBridge {
    public static final String FN_CAMPAIGN_RESOLVER = StringFog.decrypt("", "");
    public static final String FN_AD_DOWNLOAD_URLS_PROVIDER = StringFog.decrypt("", "");
    public static final String FN_AD_MARKET_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_INCENTIVIZED_PLACEMENT_FUNCTION = StringFog.decrypt("", "");
    public static final String ADVERTISEMENT_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_KEY = StringFog.decrypt("", "");

    public PlacementSource(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_CAMPAIGN_RESOLVER, new CampaignResolver(this));
        functions.put(FN_AD_DOWNLOAD_URLS_PROVIDER, new AdDownloadUrlsProvider(this));
        functions.put(FN_AD_MARKET_ID_FUNCTION, new AdMarketIdFunction(this));
        functions.put(FN_INCENTIVIZED_PLACEMENT_FUNCTION, new IncentivizedPlacementFunction(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(ADVERTISEMENT_KEY)) {
            return Advertisement.class;
        }
        if (name.equals(PLACEMENT_KEY)) {
            return Placement.class;
        }
        return null;
    }
}
