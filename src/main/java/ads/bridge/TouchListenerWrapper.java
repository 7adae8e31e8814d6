package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper implements TouchHandler {
    public final TouchHandler delegate;

    public TouchListenerWrapper(TouchHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean dispatch(TouchListenerWrapper2 wrapper, View view, MotionEvent event) {
        Runnable task = new TouchRunnable(this, wrapper, view, event);
        TaskRunner.post(task);
        return false;
    }
}
