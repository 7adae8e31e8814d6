package ads.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class BeaconUriGetter implements Function3 {

    public final PresenterHolder owner;

    public BeaconUriGetter(PresenterHolder presenterHolder) {
        owner = presenterHolder;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        owner.getClass();
        return ((VastBeacon) list.get(0)).uri;
    }
}
