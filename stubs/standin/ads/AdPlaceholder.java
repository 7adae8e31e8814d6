// Shared by the ad-network stand-ins in stubs/ (no network SDK is served here): the main-looper
// post, the plain placeholder view and the fullscreen placeholder that they show in place of an ad.
package standin.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.lang.ref.WeakReference;

public final class AdPlaceholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static WeakReference<Activity> resumed = new WeakReference<>(null);
    private static boolean tracking;

    private AdPlaceholder() {}

    /**
     * Starts keeping the activity in front (networks whose show call takes no activity show over
     * it). An activity given here counts as the front one until another resumes.
     */
    public static synchronized void track(android.content.Context context) {
        if (context == null) return;
        if (context instanceof Activity) resumed = new WeakReference<>((Activity) context);
        Object app = context.getApplicationContext();
        if (!tracking && app instanceof Application) {
            tracking = true;
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityResumed(Activity a) { resumed = new WeakReference<>(a); }
                @Override public void onActivityDestroyed(Activity a) { if (resumed.get() == a) resumed = new WeakReference<>(null); }
                @Override public void onActivityCreated(Activity a, Bundle b) {}
                @Override public void onActivityStarted(Activity a) {}
                @Override public void onActivityPaused(Activity a) {}
                @Override public void onActivityStopped(Activity a) {}
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            });
        }
    }

    /** The activity in front, or null when none is known. */
    public static Activity currentActivity() { return resumed.get(); }

    /** Runs r on the main looper, as the networks deliver their callbacks. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static boolean isEmpty(String unitId) {
        return unitId == null || unitId.trim().isEmpty();
    }

    /** A solid view with the word "Ad"; the colour tells the networks apart. */
    public static TextView view(Context context, int color) {
        TextView v = new TextView(context);
        v.setText("Ad");
        v.setTextColor(Color.WHITE);
        v.setTextSize(18);
        v.setGravity(Gravity.CENTER);
        v.setBackgroundColor(color);
        v.setMinimumHeight(50);
        return v;
    }

    /**
     * Shows a fullscreen placeholder over activity: onShown once it is up, onClick when the "Ad"
     * area is tapped, onClose when the Close button or back dismisses it. Returns false (and
     * shows nothing) when the activity is gone.
     */
    public static boolean showFullscreen(Activity activity, int color, final Runnable onShown,
                                         final Runnable onClick, final Runnable onClose) {
        if (activity == null || activity.isFinishing()) return false;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        TextView ad = view(activity, color);
        ad.setTextSize(32);
        if (onClick != null) ad.setOnClickListener(v -> onClick.run());
        root.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> { if (onClose != null) onClose.run(); });
        dialog.show();
        if (onShown != null) post(onShown);
        return true;
    }
}
