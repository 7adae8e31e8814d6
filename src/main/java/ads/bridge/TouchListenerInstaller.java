package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class TouchListenerInstaller extends BaseTask2 {
    public final TouchOverlayManager session;
    public final ViewGroup root;
    public final TouchTracker tracker;
    public final LayoutTracker layoutListener;

    public TouchListenerInstaller(TouchOverlayManager session, ViewGroup root, TouchTracker tracker, LayoutTracker layoutListener) {
        this.session = session;
        this.root = root;
        this.tracker = tracker;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void run() {
        TouchOverlayManager session = this.session;
        ViewGroup root = this.root;
        View.OnTouchListener listener = ViewListenerHelper.getOnTouchListener(root);
        boolean isWrapped = listener instanceof TouchListenerWrapper2;
        TouchTracker touchTracker = this.tracker;
        if (!isWrapped) {
            root.setOnTouchListener(new TouchListenerWrapper2(listener, touchTracker));
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                // Nested groups get their own tracker and are handled in a later pass on the main thread
                TouchTracker childTracker = new TouchTracker(session);
                new Handler(Looper.getMainLooper()).post(new TouchListenerInstaller(session, (ViewGroup) child, childTracker, this.layoutListener));
            } else {
                View.OnTouchListener childListener = ViewListenerHelper.getOnTouchListener(child);
                if (!(childListener instanceof TouchListenerWrapper2)) {
                    child.setOnTouchListener(new TouchListenerWrapper2(childListener, touchTracker));
                }
            }
        }
        LayoutTracker layoutTracker = this.layoutListener;
        root.removeOnLayoutChangeListener(layoutTracker);
        root.addOnLayoutChangeListener(layoutTracker);
    }
}
