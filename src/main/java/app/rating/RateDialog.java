/*
 * Builds and shows a five-star rating dialog and keeps its views, the chosen rating and the exit
 * route as public state. RateDialogClickListener, DelayedTask and RateDialogCancelListener read
 * and change that state. show must run first, because the view fields stay null until then.
 * setRating then does nothing, and trackCloseBack dereferences ratingStarLayout. One click
 * listener serves every button. A DelayedTask of kind 0 is passed to DialogUtils.setDismissAction,
 * and cancelling logs through RateDialogCancelListener.
 */
package app.rating;

import app.wallpaper.detail.WallpaperDetailNavigator;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.plugin.track.TrackSpec;

import e90.DialogUtils;

import track.AnalyticsLogKt;

import core.ReferrerPrefs;

public final class RateDialog {

    public TextView okButton;
    public View ratingStarLayout;
    public final SharedPreferences preferences;
    public View rootLayout;

    public TextView titleView;
    public Dialog dialog;
    public int rating;
    public String pageName = "";
    /**
     * Set to "gp" or "email" by the click listener and sent with the close-back event when not
     * null.
     */
    public String source;

    public WallpaperDetailNavigator listener;
    /**
     * Five star views in display order, where star i is selected when i < rating.
     */
    public ImageView[] ratingStars;

    public RateDialog(@NonNull Context context, @NonNull String pageName) {
        preferences = ReferrerPrefs.getPreferences(context);
        this.pageName = pageName;
    }

    public void show(Context context, WallpaperDetailNavigator listener) {
        // Dismisses a dialog left from an earlier show before all view references are replaced, so
        // dialogs do not stack.
        if (dialog != null) {
            dialog.dismiss();
        }
        this.listener = listener;
        dialog = new Dialog(context, R.style.MyDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_guide_install_new, null);
        dialog.setContentView(contentView);
        DialogUtils.setDismissAction(dialog, null, new DelayedTask(this, 0));

        rootLayout = contentView.findViewById(R.id.root_layout);
        titleView = contentView.findViewById(R.id.rate_title);
        ratingStarLayout = contentView.findViewById(R.id.rating_star_layout);
        okButton = contentView.findViewById(R.id.btn_ok);
        ratingStars = new ImageView[5];
        ratingStars[0] = contentView.findViewById(R.id.rating_star1);
        ratingStars[1] = contentView.findViewById(R.id.rating_star2);
        ratingStars[2] = contentView.findViewById(R.id.rating_star3);
        ratingStars[3] = contentView.findViewById(R.id.rating_star4);
        ratingStars[4] = contentView.findViewById(R.id.rating_star5);

        // A single listener tells buttons apart by view id.
        View.OnClickListener onClickListener = new RateDialogClickListener(this);
        okButton.setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ic_delete).setOnClickListener(onClickListener);
        for (ImageView star : ratingStars) {
            star.setOnClickListener(onClickListener);
        }

        // Starts with no star selected and the OK button disabled.
        setRating(0);

        // Outside taps do not cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new RateDialogCancelListener(this));

        dialog.show();
    }

    /**
     * Enables OK for any positive rating, then clamps the value to 0..star count, e.g. 7 becomes 5
     * and -2 becomes 0. It selects the first rating stars and stores the clamped value.
     */
    public void setRating(int rating) {
        if (okButton != null) {
            okButton.setEnabled(rating > 0);
        }
        if (ratingStars == null || ratingStars.length == 0) {
            // Before show there are no stars, so the stored rating is left unchanged.
            return;
        }
        int startCount = ratingStars.length;
        if (rating < 0) {
            rating = 0;
        } else if (rating > startCount) {
            rating = startCount;
        }
        for (int i = 0; i < startCount; i++) {
            ratingStars[i].setSelected(i < rating);
        }
        this.rating = rating;
    }

    /**
     * Logs the current rating, so callers set it first.
     */
    public static void trackStarClick(RateDialog rateDialog) {
        TrackSpec spec = new TrackSpec();
        if (rateDialog.pageName != null) {
            spec.setPageName(rateDialog.pageName);
        }
        spec.putExtra("star", String.valueOf(rateDialog.rating));
        AnalyticsLogKt.logEvent("theme_rate_dialog", "star_click", spec);
    }

    public void trackCloseBack() {
        TrackSpec spec = new TrackSpec();
        if (pageName != null) {
            spec.setPageName(pageName);
        }
        if (source != null) {
            spec.putExtra("source", source);
        }
        // A visible star layout means the user is still on the rating page. After OK with fewer
        // than five stars it is hidden and the feedback page shows.
        spec.putExtra("back_dialog", ratingStarLayout.getVisibility() == View.VISIBLE ? "rate" : "feedback");
        AnalyticsLogKt.logEvent("theme_rate_dialog", "close_back_click", spec);
    }
}
