/*
 * Builds a one-off single-pointer MotionEvent from an action, a point and two times, and passes it
 * straight to the given PointerTracker.
 */
package layout.keys;

import android.view.MotionEvent;

import app.sticker.Key;
import app.sticker.PointerTracker;

public final class MotionEventDispatcher {

    public final int[] location = new int[2];
    public int pointerCount = 1;
    public Key lastKey;

    // 生成 touch 事件，提供给 模拟 touch
    public static void dispatch(final int action, final float x, final float y, final long downTime, final long eventTime, final PointerTracker pointerTracker) {
        // Meta state is 0. The event is recycled in finally even if processEvent throws, so the
        // tracker must not keep a reference to it.
        final MotionEvent obtain = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        try {
            pointerTracker.processEvent(obtain);
        } finally {
            obtain.recycle();
        }
    }
}
