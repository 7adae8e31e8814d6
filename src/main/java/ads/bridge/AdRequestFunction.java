package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class AdRequestFunction implements Function3 {
    public final int kind;
    public final AbstractBridge target;

    public AdRequestFunction(AbstractBridge target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        switch (this.kind) {
            case 0:
                AdRequestParameters parameters = (AdRequestParameters) args.get(0);
                ((AdExtractorBase) this.target).getClass();
                return parameters.getAdsType().getName();
            default:
                InneractiveUnitController controller = (InneractiveUnitController) args.get(0);
                ((AdViewHolder) this.target).getClass();
                return controller.getSelectedContentController();
        }
    }
}
