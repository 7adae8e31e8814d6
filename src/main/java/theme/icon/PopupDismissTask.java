package theme.icon;

import android.widget.PopupWindow;

/** Dismisses the theme icon popup if it is still showing. */
public final class PopupDismissTask implements Runnable {

  public final ThemeIconPopup popup;

  public PopupDismissTask(ThemeIconPopup popup) {
    this.popup = popup;
  }

  @Override
  public final void run() {
    PopupWindow popupWindow = popup.popupWindow;
    // Guards against a popup that was never created or was already dismissed.
    if (popupWindow != null && popupWindow.isShowing()) {
      popup.popupWindow.dismiss();
    }
  }
}
