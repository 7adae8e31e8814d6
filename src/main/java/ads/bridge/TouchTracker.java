package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * Notes each touch on the views of an activity the overlay watches as the last touch (see
 * {@link TouchOverlayManager#lastTouch}); the touch then goes on to the view's own listener.
 */
public final class TouchTracker implements TouchHandler {
    public final TouchOverlayManager manager;

    public TouchTracker(TouchOverlayManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean dispatch(TouchListenerWrapper2 wrapper, View view, MotionEvent event) {
        DeviceInfoSnapshot touch = new DeviceInfoSnapshot((int) event.getRawX(), (int) event.getRawY(),
                System.currentTimeMillis(), event.getActionMasked());
        synchronized (manager) {
            manager.lastTouch = touch;
        }
        return false;
    }
}
