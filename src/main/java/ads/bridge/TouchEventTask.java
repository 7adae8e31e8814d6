package ads.bridge;

import android.view.MotionEvent;

/** Notes a touch the overlay caught as the last touch (see {@link TouchOverlayManager#dispatchTouch}). */
public final class TouchEventTask extends BaseTask2 {
    public final TouchOverlayManager manager;
    public final MotionEvent event;

    public TouchEventTask(TouchOverlayManager manager, MotionEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public final void run() {
        try {
            DeviceInfoSnapshot touch = new DeviceInfoSnapshot((int) event.getRawX(), (int) event.getRawY(),
                    System.currentTimeMillis(), event.getActionMasked());
            synchronized (manager) {
                manager.lastTouch = touch;
            }
        } finally {
            event.recycle();
        }
    }
}
