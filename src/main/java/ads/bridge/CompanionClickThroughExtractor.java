package ads.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class CompanionClickThroughExtractor implements Function3 {
    public final PresenterHolder source;

    public CompanionClickThroughExtractor(PresenterHolder presenterHolder) {
        super();
        this.source = presenterHolder;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        VastCompanionScenario scenario = (VastCompanionScenario) list.get(0);
        return scenario.companionClickThrough;
    }
}
