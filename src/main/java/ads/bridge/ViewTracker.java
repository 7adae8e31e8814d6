package ads.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Follows the views of one class (its settings name it, see {@link ContextActionTask}) in the
 * tracked view trees: each root view the registry follows gets {@link #layoutListener} (see
 * {@link LayoutListenerBinder}), each layout scans that tree again ({@link ScanAndNotifyTask}),
 * and each matching view is handed to the delegate once, as shown.
 */
public final class ViewTracker {
    public AdConfig2 config = new AdConfig2();
    /** The class of the views followed. */
    public Class activityClass;
    public ActivityBridgeHandler delegate;
    /** The matches of the scan under way. */
    public final ArrayList pendingViews = new ArrayList();
    /** The root views that carry {@link #layoutListener}. */
    public final WeakHashMap layoutViews = new WeakHashMap();
    public final ViewLayoutChangeListener layoutListener = new ViewLayoutChangeListener(this);
    public final LayoutListenerBinder binder = new LayoutListenerBinder(this);
    /** The views already handed to the delegate. */
    public final WeakHashMap shownViews = new WeakHashMap();

    /** Scans the tree of a view that laid out again. */
    public final void trackView(View view) {
        TaskRunner.post(new ScanAndNotifyTask(this, activityOf(view), view));
    }

    /** Hands each view not handed on before to the delegate, as shown in its activity. */
    public static void scanViews(ViewTracker tracker, ArrayList views) {
        ActivityBridgeHandler delegate = tracker.delegate;
        for (Object item : views) {
            View view = (View) item;
            if (view != null && tracker.shownViews.put(view, Boolean.TRUE) == null && delegate != null) {
                delegate.onViewShow(new JSONObject(), view, activityOf(view));
            }
        }
    }

    private static Activity activityOf(View view) {
        return ViewUtils.findActivity(view);
    }
}
