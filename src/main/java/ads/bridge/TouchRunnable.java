package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

/** Hands a touch to the wrapped handler off the main thread (see {@link TouchListenerWrapper}). */
public final class TouchRunnable extends BaseTask2 {
    public final TouchListenerWrapper owner;
    public final TouchListenerWrapper2 wrapper;
    public final View view;
    public final MotionEvent event;

    public TouchRunnable(TouchListenerWrapper owner, TouchListenerWrapper2 wrapper, View view, MotionEvent event) {
        this.owner = owner;
        this.wrapper = wrapper;
        this.view = view;
        this.event = MotionEvent.obtain(event);
    }

    @Override
    public final void run() {
        try {
            owner.delegate.dispatch(wrapper, view, event);
        } finally {
            event.recycle();
        }
    }
}
