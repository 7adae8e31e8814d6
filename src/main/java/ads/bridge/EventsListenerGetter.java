package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.ArrayList;

public final class EventsListenerGetter implements Function3 {

    public final AdViewHolder owner;

    public EventsListenerGetter(AdViewHolder inneractiveOwner) {
        owner = inneractiveOwner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        owner.getClass();
        return ((InneractiveFullscreenVideoContentController) list.get(0)).getEventsListener();
    }
}
