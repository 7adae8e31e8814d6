package ads.bridge;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SAVideoAd;

public final class VideoListenerResolver implements Function3 {

    public final SuperAwesomeHolder holder;

    public VideoListenerResolver(SuperAwesomeHolder superAwesomeHolder) {
        this.holder = superAwesomeHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.holder.getClass();
        return SAVideoAd.getListener();
    }
}
