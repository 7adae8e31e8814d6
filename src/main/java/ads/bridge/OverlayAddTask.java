package ads.bridge;

import android.view.ViewGroup;

public final class OverlayAddTask extends BaseTask2 {

    public final ViewGroup container;

    public final InterceptingLayout overlayView;

    public final LayoutTracker changeListener;

    public OverlayAddTask(
            ViewGroup container,
            InterceptingLayout overlayView,
            LayoutTracker changeListener) {
        this.container = container;
        this.overlayView = overlayView;
        this.changeListener = changeListener;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(overlayView, params);
        container.removeOnLayoutChangeListener(changeListener);
        container.addOnLayoutChangeListener(changeListener);
    }
}
