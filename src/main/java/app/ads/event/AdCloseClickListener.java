/*
 * Closes the native interstitial ad screen when clicked. If it was built with finishImmediately
 * true, the activity finishes at once. Otherwise it finishes only when the binding's skip button
 * reports getFinished() as true, and a click before that point is ignored.
 */
package app.ads.event;

import android.view.View;

import com.kk.valtara.admob.ad.nativeinter.AdmobNativeInterAdActivity;

public final class AdCloseClickListener implements View.OnClickListener {
    public final boolean finishImmediately;
    public final AdmobNativeInterAdActivity activity;

    public AdCloseClickListener(boolean z, AdmobNativeInterAdActivity admobNativeInterAdActivity) {
        this.finishImmediately = z;
        this.activity = admobNativeInterAdActivity;
    }

    @Override
    public final void onClick(View view) {
        AdmobNativeInterAdActivity.Companion companion = AdmobNativeInterAdActivity.Companion;
        boolean z = this.finishImmediately;
        AdmobNativeInterAdActivity admobNativeInterAdActivity2 = this.activity;
        if (z) {
            admobNativeInterAdActivity2.finish();
        } else if (admobNativeInterAdActivity2.getBinding().skipButton.getFinished()) {
            admobNativeInterAdActivity2.finish();
        }
    }
}
