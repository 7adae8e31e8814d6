/*
 * Shows the theme icon popup with a ripple animation. This happens only when the anchor is
 * attached to a window, the settings view is shown, no keyboard layer has an active item, and both
 * AppStateFlags.pendingFlag and AppStateFlags.isActive() are false. It inflates a square view
 * sized from the suggestion strip height, shows it centered over the anchor and starts the ripple,
 * whose end posts a PopupDismissTask so the popup closes itself. ThemeIconEntry posts this task
 * with a delay and ThemeIconPopup.hidePopup removes it.
 */
package theme.icon;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.android.inputmethod.latin.LatinIME;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.utils.app.ErrorLogger;
import com.bralerix.widget.RippleView;

import app.bootstrap.AppContextHolder;
import keyboard.host.KeyboardViewController;
import app.keyboard.ui.KeyboardLayoutHelper;
import app.keyboard.util.AppStateFlags;
import theme.ThemeManager;

public final class ShowPopupTask implements Runnable {

  public final ThemeIconPopup popup;

  public ShowPopupTask(ThemeIconPopup popup) {
    this.popup = popup;
  }

  @Override
  public final void run() {
    // showAsDropDown needs the anchor attached to a window, which a non-null window token shows.
    if (popup.anchorView == null
        || popup.anchorView.getWindowToken() == null
        || !KeyboardLayoutHelper.isSettingsShown()) {
      return;
    }

    LatinIME ime = LatinIME.k;
    if (ime != null && ime.c != null) {
      KeyboardViewController controller = ime.c;
      // No popup while any keyboard layer has an active item.
      if (KeyboardViewController.hasActiveItem(controller.keyboardLayer)
          || KeyboardViewController.hasActiveItem(controller.extraLayer)
          || KeyboardViewController.hasActiveItem(controller.popLayer)
          || KeyboardViewController.hasActiveItem(controller.floatLayer)) {
        return;
      }
    }

    if (AppStateFlags.pendingFlag || AppStateFlags.isActive()) {
      return;
    }
    // Example: a 40 px strip height gives a 60 px square.
    int decoWidth =
        (int)
            (AppContextHolder.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen.suggestions_strip_height) * 1.5f);
    int typeWordColor = ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, "colorTypedWord");
    View contentView =
        LayoutInflater.from(popup.anchorView.getContext())
            .inflate(R.layout.theme_icon_animate_effect, null);
    RippleView rippleView = (RippleView) contentView.findViewById(R.id.background);
    ImageView image = (ImageView) contentView.findViewById(com.appsflyer.R.id.image);
    image.setImageDrawable(ThemeIconEntry.iconDrawable);
    contentView.setOnClickListener(popup.owner.new IconClickListener());
    popup.popupWindow = new PopupWindow(contentView, decoWidth, decoWidth);
    popup.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    try {
      // The offsets center the square on the anchor: a 100x80 px anchor and a 60 px popup give x
      // 20 and y -70 from the anchor's bottom.
      popup.popupWindow.showAsDropDown(
          popup.anchorView,
          (popup.anchorView.getWidth() - decoWidth) / 2,
          (-popup.anchorView.getHeight() - decoWidth) / 2);
      RippleView.Builder builder = rippleView.getBuilder();
      builder.duration = 200;
      builder.mode = 4;
      builder.strokeWidth = 2;
      // Half the width, so the ripple spans the square.
      builder.radius = decoWidth / 2;
      builder.color = typeWordColor;
      builder.animatorCallback =
          new RippleView.AnimatorCallback() {

            @Override
            public void onAnimationEnd() {
              popup.anchorView.post(new PopupDismissTask(popup));
            }
          };
      builder.start();
    } catch (Exception e) {
      ErrorLogger.log(1, e);
    }
  }
}
