package ads.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class VastResourceDataFunction implements Function3 {
    public final PresenterHolder holder;

    public VastResourceDataFunction(PresenterHolder presenterHolder) {
        this.holder = presenterHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        VastCompanionScenario vastCompanionScenario = (VastCompanionScenario) arrayList.get(0);
        this.holder.getClass();
        return vastCompanionScenario.resourceData;
    }
}
