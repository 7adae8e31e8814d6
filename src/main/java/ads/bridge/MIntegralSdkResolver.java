package ads.bridge;

import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;

public final class MIntegralSdkResolver implements Function3 {
    public final CampaignContext owner;

    public MIntegralSdkResolver(CampaignContext owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext tracker) {
        this.owner.getClass();
        return MIntegralSDKFactory.getMIntegralSDK();
    }
}
