package ads.bridge;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The views the bridge tracks (held weakly) and the listeners that follow them: a listener hears
 * {@link ViewVisibilityListener#onViewHidden} when it starts following a view (a new view, or the
 * views already tracked when it registers) and {@link ViewVisibilityListener#onViewShown} when it
 * stops (the view went, or the listener was removed).
 */
public final class ListenerRegistry {
    public static final ListenerRegistry instance = new ListenerRegistry();

    public final ArrayList trackers = new ArrayList();
    public final ArrayList pendingTrackers = new ArrayList();

    public static ListenerRegistry getInstance() {
        return instance;
    }

    public final void addListener(ViewVisibilityListener listener) {
        synchronized (this) {
            if (pendingTrackers.contains(listener)) {
                return;
            }
            pendingTrackers.add(listener);
        }
        TaskRunner.post(new ViewRefreshTask(this, listener));
    }

    public final void removeListener(ViewVisibilityListener listener) {
        synchronized (this) {
            if (!pendingTrackers.remove(listener)) {
                return;
            }
        }
        for (WeakReference reference : new ArrayList<WeakReference>(trackers)) {
            View view = (View) reference.get();
            if (view != null) {
                listener.onViewShown(view);
            }
        }
    }
}
