package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class CompanionScenarioExtractor implements Function3 {
    public final PresenterHolder owner;

    public CompanionScenarioExtractor(PresenterHolder presenterHolder) {
        this.owner = presenterHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        PresenterHolder presenterHolder = this.owner;
        VastScenario vastScenario = (VastScenario) arrayList.get(0);
        presenterHolder.getClass();
        return vastScenario.vastCompanionScenario;
    }
}
