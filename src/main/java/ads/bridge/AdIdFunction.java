package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class AdIdFunction implements Function3 {
    public final PresenterHolder accessor;

    public AdIdFunction(PresenterHolder presenterHolder) {
        this.accessor = presenterHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.accessor.getClass();
        return ((VastScenarioCreativeData) arrayList.get(0)).adId;
    }
}
