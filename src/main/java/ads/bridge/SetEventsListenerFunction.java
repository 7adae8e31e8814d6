package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.ArrayList;

public final class SetEventsListenerFunction implements Function3 {
    public final AdViewHolder owner;

    public SetEventsListenerFunction(AdViewHolder adViewHolder) {
        this.owner = adViewHolder;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        InneractiveContentController inneractiveContentController = (InneractiveContentController) arrayList.get(0);
        VideoContentListener videoContentListener = (VideoContentListener) arrayList.get(1);
        this.owner.getClass();
        inneractiveContentController.setEventsListener(videoContentListener);
        return null;
    }
}
