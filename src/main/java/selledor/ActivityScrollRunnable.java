/*
 * Runnable that postpones the unlocked-page scroll step. It wraps a ScrollToUnlockedFunction for
 * the same activity and flag, and hands it to a helper that decides whether the step runs.
 */
package selledor;

import app.common.resource.ActivityUtilsKtKt;

import com.bralerix.selledor.AutoWallpaperDetailActivity;

public final class ActivityScrollRunnable implements Runnable {
    public final AutoWallpaperDetailActivity activity;
    public final boolean shouldScroll;

    public ActivityScrollRunnable(AutoWallpaperDetailActivity autoWallpaperDetailActivity, boolean z) {
        this.activity = autoWallpaperDetailActivity;
        this.shouldScroll = z;
    }

    @Override
    public final void run() {
        AutoWallpaperDetailActivity.AutoWallpaperDetailCompanion autoWallpaperDetailCompanion = AutoWallpaperDetailActivity.AutoWallpaperDetailCompanion;
        // A new function object is created on each run, carrying the activity and the scroll flag
        // given at construction.
        ActivityUtilsKtKt.runIfResumed(this.activity, new ScrollToUnlockedFunction(this.activity, this.shouldScroll));
    }
}
