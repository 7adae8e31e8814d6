/*
 * Handles every click in the rate dialog by view id. Star clicks store and log a rating. OK on the
 * rating page opens the Play Store listing for five stars, and otherwise fades into a feedback
 * page. OK on the feedback page dismisses the dialog and opens an email composer. The close icon
 * dismisses the dialog and logs a close-back event. Exits that leave the dialog tell the navigator
 * whether a store rating was given.
 */
package app.rating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.plugin.manager.App;
import com.bralerix.plugin.track.TrackSpec;

import track.AnalyticsLogKt;

import java.util.ArrayList;
import java.util.Random;

public final class RateDialogClickListener implements View.OnClickListener {

    public final RateDialog rateDialog;

    public RateDialogClickListener(RateDialog rateDialog) {
        this.rateDialog = rateDialog;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        String tag;
        // Star n sets rating n before the click is logged, so the event carries the new value.
        if (id == R.id.rating_star1) {
            rateDialog.setRating(1);
            RateDialog.trackStarClick(rateDialog);
        } else if (id == R.id.rating_star2) {
            rateDialog.setRating(2);
            RateDialog.trackStarClick(rateDialog);
        } else if (id == R.id.rating_star3) {
            rateDialog.setRating(3);
            RateDialog.trackStarClick(rateDialog);
        } else if (id == R.id.rating_star4) {
            rateDialog.setRating(4);
            RateDialog.trackStarClick(rateDialog);
        } else if (id == R.id.rating_star5) {
            rateDialog.setRating(5);
            RateDialog.trackStarClick(rateDialog);
        } else if (id == R.id.btn_ok) {
            // After the fade the star layout is GONE, so the next OK takes the feedback branch
            // below.
            if (rateDialog.ratingStarLayout.getVisibility() == View.VISIBLE) {
                // Only exactly five stars go to the store; ratings 1 to 4 switch to feedback, and
                // 0 cannot reach here because OK is disabled.
                if (rateDialog.rating == 5) {
                    if (rateDialog.dialog != null) {
                        rateDialog.dialog.dismiss();
                    }
                    tag = "gp";
                    rateDialog.source = tag;
                    if (rateDialog.listener != null) {
                        rateDialog.listener.finishOrShowResult(true);
                    }

                    Context context = App.getContext();
                    Context context1 = App.getContext();
                    // The package name appears both as the listing id and inside the
                    // percent-encoded referrer. A random campaign suffix is appended below.
                    StringBuilder builder = new StringBuilder("https://play.google.com/store/apps/details?id=")
                            .append(context1.getPackageName())
                            .append("&referrer=utm_source%3Dtheme_theme_rate%26utm_medium%3Dorganic%26utm_term%3Dwallpaper+locker%26utm_content%3D")
                            .append(context1.getPackageName()).append("&pcampaignid=APPU_1_");
                    // Random 22-character alphanumeric campaign suffix
                    StringBuilder campaignId = new StringBuilder();
                    Random random = new Random();
                    byte[] bytes = {0};
                    for (int i = 0; i < 22; i++) {
                        // nextInt(62) returns 0 to 61, matching the list size, e.g. 0 gives 'a',
                        // 26 gives 'A' and 52 gives '0'. The guard falls back to index 0 if the
                        // list were shorter.
                        int index = random.nextInt(62);
                        ArrayList<Byte> chars = CharacterSet.alphanumerics;
                        if (index >= chars.size()) {
                            index = 0;
                        }
                        bytes[0] = chars.get(index).byteValue();
                        campaignId.append(new String(bytes));
                    }
                    String url = builder.append(campaignId.toString()).toString();
                    // Prefer the Play Store app, fall back to any app handling the URL
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // The explicit component targets the Play Store activity. If it cannot be
                        // started, the exception sends control to the plain ACTION_VIEW fallback.
                        intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
                        // NEW_TASK lets startActivity work when the context is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e1) {
                            Log.e("GpUtils", "openGpByBrowser error: ", e1);
                        }
                    }

                } else {
                    // Fades the content out over 100 ms and swaps in the feedback texts at the
                    // end. It then fades back in with the listener cleared, so the second
                    // animation does not rerun this callback.
                    rateDialog.rootLayout.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            rateDialog.ratingStarLayout.setVisibility(View.GONE);
                            rateDialog.titleView.setText(R.string.rate_feedback_title);
                            rateDialog.okButton.setText(R.string.rate_feedback_btn);
                            rateDialog.rootLayout.animate().alpha(1f).setDuration(100).setListener(null).start();
                        }
                    }).start();
                }
                // Logged at once for both outcomes, before any fade completes.
                TrackSpec spec = new TrackSpec();
                if (rateDialog.pageName != null) {
                    spec.setPageName(rateDialog.pageName);
                }
                spec.putExtra("star", String.valueOf(rateDialog.rating));
                AnalyticsLogKt.logEvent("theme_rate_dialog", "star_btn_click", spec);
            } else {
                if (rateDialog.dialog != null) {
                    rateDialog.dialog.dismiss();
                }
                if (rateDialog.listener != null) {
                    rateDialog.listener.finishOrShowResult(false);
                }

                try {
                    rateDialog.source = "email";

                    // ACTION_SENDTO with a mailto URI matches only email apps. When none exists,
                    // startActivity throws and the toast is shown instead.
                    Uri uri = Uri.parse("mailto:" + App.getContext().getResources().getString(R.string.email)); 
                    Intent intent2 = new Intent(Intent.ACTION_SENDTO);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.setData(uri);
                    intent2.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                    intent2.putExtra(Intent.EXTRA_TEXT, "");
                    App.getContext().startActivity(intent2);
                } catch (Exception e) {
                    Toast.makeText(App.getContext(), "There is no email client in your app!", Toast.LENGTH_SHORT).show();
                }

                TrackSpec spec = new TrackSpec();
                if (rateDialog.pageName != null) {
                    spec.setPageName(rateDialog.pageName);
                }
                spec.putExtra("star", String.valueOf(rateDialog.rating));
                AnalyticsLogKt.logEvent("theme_rate_dialog", "feedback_btn_click", spec);
            }
        } else if (id == R.id.ic_delete) {
            // Closing by the icon dismisses rather than cancels, so no "canceled" event is logged.
            // trackCloseBack logs the close directly instead.
            if (rateDialog.dialog != null) {
                rateDialog.dialog.dismiss();
            }
            if (rateDialog.listener != null) {
                rateDialog.listener.finishOrShowResult(false);
            }
            rateDialog.trackCloseBack();
        }
    }
}
