/*
 * Dispatches clicks by an action code fixed at construction. Action 0 handles back on a theme
 * detail screen, 1 forwards the click and view to a popup window's static handler f, and any other
 * value dismisses a retention dialog. The target is cast to the type its action expects, so a
 * mismatched pair throws ClassCastException when clicked.
 */
package app.callbacks;

import android.view.View;

import com.bralerix.ui.themes.detail.ThemeDetailActivity;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;

import ai.art.dialog.AlleDorRetentionDialog;

public final class ThemeDetailClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ThemeDetailClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ThemeDetailActivity.ThemeDetailActivityCompanion themeDetailActivityCompanion = ThemeDetailActivity.Companion;
                ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) obj;
                // When the screen intercepts back, handleBack runs instead of finish, so the
                // screen stays open.
                if (themeDetailActivity.shouldInterceptBack()) {
                    themeDetailActivity.handleBack();
                    return;
                } else {
                    themeDetailActivity.finish();
                    return;
                }
            case 1:
                ApkConfirmCNPopupWindow.f((ApkConfirmCNPopupWindow) obj, view);
                return;
            default:
                AlleDorRetentionDialog dialog = (AlleDorRetentionDialog) obj;
                AlleDorRetentionDialog.Callback callback = dialog.callback;
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
