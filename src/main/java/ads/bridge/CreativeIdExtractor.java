package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class CreativeIdExtractor implements Function3 {
    public final PresenterHolder owner;

    public CreativeIdExtractor(PresenterHolder presenterHolder) {
        this.owner = presenterHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        PresenterHolder presenterHolder = this.owner;
        VastScenarioCreativeData vastScenarioCreativeData = (VastScenarioCreativeData) arrayList.get(0);
        presenterHolder.getClass();
        return vastScenarioCreativeData.id;
    }
}
