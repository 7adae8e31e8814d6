package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Watches the layout of a view group the touch overlay covers: when it changes, the overlay view is
 * brought back on top of views added over it, or, where the group has no overlay (its tree is
 * watched), the touch listeners are put on its views again (see {@link TouchListenerInstaller}).
 */
public final class LayoutTracker implements View.OnLayoutChangeListener {
    /** The id the overlay view gets (see {@link TouchOverlayManager#attachOverlay}). */
    public static final int OVERLAY_ID = 160766228;

    public final TouchOverlayManager manager;
    public final ViewGroup root;

    public LayoutTracker(TouchOverlayManager manager, ViewGroup root) {
        this.manager = manager;
        this.root = root;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View overlay = root.findViewById(OVERLAY_ID);
        if (overlay != null) {
            if (overlay.getParent() == root && root.indexOfChild(overlay) != root.getChildCount() - 1) {
                overlay.bringToFront();
            }
            return;
        }
        new Handler(Looper.getMainLooper()).post(new TouchListenerInstaller(manager, root, new TouchTracker(manager), this));
    }
}
