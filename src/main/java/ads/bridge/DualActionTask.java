package ads.bridge;

import android.view.View;

import java.util.ArrayList;

public final class DualActionTask extends BaseTask2 {
    public final Object payload;
    public final int kind;
    public final Object target;

    public DualActionTask(MessageListener messageListener, String str) {
        this.kind = 0;
        this.target = messageListener;
        this.payload = str;
    }

    public DualActionTask(ImpressionTask impressionTask, View view) {
        this.kind = 1;
        this.payload = impressionTask;
        this.target = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MessageListener) this.target).onMessage((String) this.payload);
                return;
            default:
                ListenerRegistry registry = ((AdContextHolder2) ((ImpressionTask) this.payload).task).registry;
                View view = (View) this.target;
                ListenerRegistry listenerRegistry = ListenerRegistry.instance;
                synchronized (registry) {
                    for (ViewVisibilityListener listener : (ArrayList<ViewVisibilityListener>) registry.pendingTrackers) {
                        listener.onViewShown(view);
                    }
                }
                return;
        }
    }
}
