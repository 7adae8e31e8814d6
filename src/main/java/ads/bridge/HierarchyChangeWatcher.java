package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/** Puts the touch listeners on the views added to a watched view tree (see {@link TreeWatchTask}). */
public final class HierarchyChangeWatcher implements ViewGroup.OnHierarchyChangeListener {
    public final TouchOverlayManager manager;

    public HierarchyChangeWatcher(TouchOverlayManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            group.setOnHierarchyChangeListener(this);
            new Handler(Looper.getMainLooper()).post(new TouchListenerInstaller(manager, group, new TouchTracker(manager), new LayoutTracker(manager, group)));
        } else {
            View.OnTouchListener listener = ViewListenerHelper.getOnTouchListener(child);
            if (!(listener instanceof TouchListenerWrapper2)) {
                child.setOnTouchListener(new TouchListenerWrapper2(listener, new TouchTracker(manager)));
            }
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
