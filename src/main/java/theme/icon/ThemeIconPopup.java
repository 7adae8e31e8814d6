/*
 * Holds the icon popup's window, anchor, owner and queued show task; hidePopup cancels a pending
 * show and dismisses a visible window, only logging exceptions.
 */
package theme.icon;

import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bralerix.utils.app.ErrorLogger;

public final class ThemeIconPopup extends AnimatedBase {

    public PopupWindow popupWindow;

    public ImageView anchorView;
    public ThemeIconEntry owner;
    public ShowPopupTask showTask;

    public final void hidePopup() {
        // Before populate sets the anchor there is nothing to cancel.
        if (anchorView == null) {
            return;
        }
        anchorView.removeCallbacks(showTask);
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.getContentView().clearAnimation();
                popupWindow.dismiss();
            }
        } catch (Exception e) {
            ErrorLogger.log(1, e);
        }
    }
}
