package ads.bridge;

import android.view.View;

import java.util.ArrayList;

public final class NotifyViewListenersTask extends BaseTask2 {
    public final ImpressionTask container;
    public final View view;

    public NotifyViewListenersTask(ImpressionTask container, View view) {
        this.container = container;
        this.view = view;
    }

    @Override
    public final void run() {
        ListenerRegistry registry = ((AdContextHolder2) container.task).registry;
        View view = this.view;
        synchronized (registry) {
            for (ViewVisibilityListener listener : (ArrayList<ViewVisibilityListener>) registry.pendingTrackers) {
                listener.onViewHidden(view);
            }
        }
    }
}
