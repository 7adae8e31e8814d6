package ads.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.inmobi.media.ads.network.common.model.AdSet;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.Campaign;

import java.util.ArrayList;

/**
 * Reads a value from the first input object; {@code kind} selects which.
 */
public final class AdFieldExtractor2 implements Function3 {

    /** Selects the operation. */
    public final int kind;
    /** Owning bridge. */
    public final AbstractBridge target;

    public AdFieldExtractor2(AbstractBridge target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(ArrayList inputArray, CallContext context) {
        switch (kind) {
            case 0:
                // Cast to ad set object
                AdSet adObj = (AdSet) inputArray.get(0);
                ((AdContextOwner) this.target).getClass();
                return adObj.isRewarded();
            case 1:
                // Cast to Campaign object
                Campaign campaignObj = (CampaignEx) inputArray.get(0);
                ((AdHtmlProvider) this.target).getClass();
                return campaignObj.getImageUrl();
            default:
                // Cast to fullscreen ad activity
                InneractiveFullscreenAdActivity inneractiveAd = (InneractiveFullscreenAdActivity) inputArray.get(0);
                ((AdViewHolder) this.target).getClass();
                return inneractiveAd.getLayout();

        }
    }
}
