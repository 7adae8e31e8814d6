package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class VastScenarioFunction implements Function3 {
    public final PresenterHolder adapter;

    public VastScenarioFunction(PresenterHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((VastScenario) args.get(0)).vastMediaFileScenario;
    }
}
