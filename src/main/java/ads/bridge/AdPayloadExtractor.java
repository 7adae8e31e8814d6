package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

/**
 * Reads a value from, or sets a listener on, the input objects;
 * {@code kind} selects the operation.
 */
public final class AdPayloadExtractor implements Function3 {

    /** Selects the operation. */
    public final int kind;
    /** Owning bridge. */
    public final AbstractBridge target;

    public AdPayloadExtractor(AbstractBridge target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private Object setAdListener(ArrayList inputs, CallContext context) {
        InterstitialAd adInstance = (InterstitialAd) inputs.get(0);
        InterstitialAdListener adListener = (InterstitialAdListener) inputs.get(1);
        ((AdSdkAdapter) this.target).getClass();
        adInstance.setAdListener(adListener);
        return null;
    }

    @Override
    public Object invoke(ArrayList inputArray, CallContext context) {
        switch (kind) {
            case 0:
                // Cast to Ad proto object
                Ad adObj = (Ad) inputArray.get(0);
                ((AdExtractorBase) this.target).getClass();
                return adObj.getVideo();
            case 1:
                CampaignEx campaignObj = (CampaignEx) inputArray.get(0);
                ((AdHtmlProvider) this.target).getClass();
                return campaignObj.getAdZip();
            default:
                return setAdListener(inputArray, context);

        }
    }
}
