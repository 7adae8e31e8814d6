// Shared by the ad-network stand-ins in stubs/ (no network SDK is served here): the main-looper
// post, the plain placeholder view and the fullscreen placeholder that they show in place of an ad.
package standin.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdPlaceholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {}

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
