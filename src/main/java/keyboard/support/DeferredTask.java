/*
 * Runs one deferred action on a stored target, picked by the integer type fixed at construction,
 * and casts the target to match, so a mismatched pair fails with ClassCastException. Type 0 checks
 * that an input-method service still shows its input view and settings, with the active flag clear
 * and a current theme available. Type 1 captures a keyboard preview bitmap and saves a custom
 * theme. Type 2 shows page 1 of a banner, and any other value hands the target to W2.a.
 */
package keyboard.support;

import android.graphics.Bitmap;

import com.android.inputmethod.latin.LatinIME;
import com.inmobi.media.W2;
import com.quaberia.diy.theme.complete.DiyPartSaveActivity;
import com.bralerix.ui.banner.BannerView;

import app.keyboard.ui.KeyboardLayoutHelper;
import app.keyboard.util.AppStateFlags;
import app.core.AppSingletons;
import theme.KeyboardTheme;
import theme.ThemeManager;
import app.ui.binding.KeyboardThemeBinding;

public final class DeferredTask implements Runnable {
    public final int type;
    public final Object target;

    public DeferredTask(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        Object object = target;
        switch (type) {
            case 0:
                LatinIME ime = (LatinIME) object;
                // 检查当前输入状态
                if (!ime.isInputViewShown() ||
                        !KeyboardLayoutHelper.isSettingsShown() ||
                        AppStateFlags.isActive()) return;

                ime.getApplicationContext();
                KeyboardTheme theme = ThemeManager.Holder.INSTANCE.currentTheme;

                if (theme == null || !theme.isAvailable()) return;

                AppSingletons.AnalyticsTracker.INSTANCE.getClass();
                break;

            case 1:
                DiyPartSaveActivity activity = (DiyPartSaveActivity) object;
                // Progress goes to 10 before the capture, so it is set whether the save path or
                // the error path follows.
                activity.getViewModel().updateProgress(10);

                Bitmap viewBitmap = null;
                KeyboardThemeBinding binding = activity.binding;
                if (binding != null && binding.keyboardView != null) {
                    viewBitmap = binding.keyboardView.getViewBitmap();
                }

                // A missing binding, keyboard view or bitmap all lead to showSaveError; only a
                // non-null bitmap reaches saveTheme.
                if (viewBitmap == null) {
                    activity.showSaveError();
                } else {
                    activity.getViewModel().saveTheme(
                            activity.customTheme,
                            viewBitmap,
                            activity.torraZo,
                            activity.unlockedTypes
                    );
                }
                break;

            case 2:
                BannerView bannerView = (BannerView) object;
                bannerView.showPage(1, false);
                break;

            default:
                W2.a((W2) object);
                break;
        }
    }
}
