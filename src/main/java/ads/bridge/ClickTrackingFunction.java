package ads.bridge;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickTrackingFunction implements Function3 {
    public final PresenterHolder accessor;

    public ClickTrackingFunction(PresenterHolder presenterHolder) {
        this.accessor = presenterHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.accessor.getClass();
        return ((VideoClicks) arrayList.get(0)).clickTrackings;
    }
}
