/*
 * Click handler that closes a native interstitial ad activity. When built with finishNow set, it
 * finishes the activity at once; otherwise it finishes it only after the activity's skip button
 * reports that it has finished.
 */
package app.ads.nativeinter;

import android.view.View;

import com.kk.valtara.jallevan.ad.nativeinter.JallevanNativeInterAdActivity;

public final class NativeInterCloseListener implements View.OnClickListener {
    public final boolean finishNow;
    public final JallevanNativeInterAdActivity activity;

    public NativeInterCloseListener(boolean finishNow, JallevanNativeInterAdActivity jallevanNativeInterAdActivity) {
        this.finishNow = finishNow;
        this.activity = jallevanNativeInterAdActivity;
    }

    @Override
    public final void onClick(View view) {
        JallevanNativeInterAdActivity.Companion companion = JallevanNativeInterAdActivity.Companion;
        boolean finishNow = this.finishNow;
        JallevanNativeInterAdActivity jallevanNativeInterAdActivity = this.activity;
        // When finishNow is false, a click that comes before the skip button finishes does
        // nothing, so the ad stays open.
        if (finishNow) {
            jallevanNativeInterAdActivity.finish();
        } else if (jallevanNativeInterAdActivity.getBinding().skipButton.getFinished()) {
            jallevanNativeInterAdActivity.finish();
        }
    }
}
