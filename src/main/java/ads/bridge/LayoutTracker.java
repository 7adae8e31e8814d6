package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Watches the layout of a view group the overlay tracks: when it changes (views added or moved), the
 * touch listeners are put on its views again (see {@link TouchListenerInstaller}).
 */
public final class LayoutTracker implements View.OnLayoutChangeListener {
    public final TouchOverlayManager manager;
    public final ViewGroup root;

    public LayoutTracker(TouchOverlayManager manager, ViewGroup root) {
        this.manager = manager;
        this.root = root;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        new Handler(Looper.getMainLooper()).post(new TouchListenerInstaller(manager, root, new TouchTracker(manager), this));
    }
}
