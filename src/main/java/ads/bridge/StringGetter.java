package ads.bridge;

import com.explorestack.protobuf.ByteString;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class StringGetter implements Function3 {

    // Selects which SDK value this getter reads.
    public final int kind;
    public final AbstractBridge owner;

    public StringGetter(AbstractBridge abstractBridge, int i) {
        kind = i;
        owner = abstractBridge;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        switch (kind) {
            case 0:
                AdExtractorBase base = (AdExtractorBase) owner;
                base.getClass();
                return ((ByteString) list.get(0)).toStringUtf8();

            default:
                CampaignEx first = (CampaignEx) list.get(0);
                AdHtmlProvider owner1 = (AdHtmlProvider) owner;
                owner1.getClass();
                String url = first.getEndScreenUrl();
                return url;
        }
    }
}
