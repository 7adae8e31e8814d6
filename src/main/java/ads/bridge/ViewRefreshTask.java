package ads.bridge;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ViewRefreshTask extends BaseTask2 {

    public final ListenerRegistry holder;
    public final ViewVisibilityListener listener;

    public ViewRefreshTask(ListenerRegistry listenerRegistry, ViewVisibilityListener visibilityListener) {
        holder = listenerRegistry;
        listener = visibilityListener;
    }

    @Override
    public final void run() {
        for (WeakReference weakRef : (ArrayList<WeakReference>) holder.trackers) {
            View view = (View) weakRef.get();
            if (view != null) {
                TaskRunner.execute(new ViewRemoveTask(this, view));
            }
        }
    }
}
