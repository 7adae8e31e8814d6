package ads.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class InterceptingLayout extends RelativeLayout {
    public final TouchOverlayManager touchListener;

    public InterceptingLayout(TouchOverlayManager touchListener, Context context) {
        super(context);
        this.touchListener = touchListener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        TouchOverlayManager.dispatchTouch(this.touchListener, event);
        return super.onInterceptTouchEvent(event);
    }
}
