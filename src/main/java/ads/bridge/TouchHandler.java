package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

/** Hears the touches on a view the bridge watches (see {@link TouchListenerWrapper2}). */
public interface TouchHandler {
    boolean dispatch(TouchListenerWrapper2 wrapper, View view, MotionEvent event);
}
