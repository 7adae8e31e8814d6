package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.Campaign;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class CampaignHolder extends AbstractBridge {
    public static final String FN_AD_FIELD_EXTRACTOR2_1 = StringFog.decrypt("", "");
    public static final String FN_AD_PAYLOAD_EXTRACTOR_1 = StringFog.decrypt("", "");
    public static final String CAMPAIGN_EX_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_KEY = StringFog.decrypt("", "");

    public CampaignHolder(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_AD_FIELD_EXTRACTOR2_1, new AdFieldExtractor2(this, 1));
        functions.put(FN_AD_PAYLOAD_EXTRACTOR_1, new AdPayloadExtractor(this, 1));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(CAMPAIGN_EX_KEY)) {
            return CampaignEx.class;
        }
        if (name.equals(CAMPAIGN_KEY)) {
            return Campaign.class;
        }
        return null;
    }
}
