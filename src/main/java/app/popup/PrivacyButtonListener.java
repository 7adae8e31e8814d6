/*
 * Handles clicks on both buttons of the privacy dialog. Only the button with id yes stores
 * privacy_has_show as true in preferences. Every click then dispatches the POPUP_POLICY key
 * through KeyboardLayoutHelper. After that, when there is no subscription, it reads the current
 * theme and checks whether that theme is premium.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import app.keyboard.ui.KeyboardLayoutHelper;
import panel.key.ModuleKey;
import ads.extract.Subscribe2;
import theme.KeyboardTheme;
import theme.ThemeManager;
import app.core.AppSingletons;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.utils.app.PrefUtils;

public final class PrivacyButtonListener implements View.OnClickListener {

  @Override
  public void onClick(View v) {
      Context context = v.getContext();
      int id = v.getId();
      if (id == R.id.yes) {
          PrefUtils.putBoolean("privacy_has_show", true);
      }

      KeyboardLayoutHelper.dispatchToPanel(ModuleKey.POPUP_POLICY);

    if (!Subscribe2.INSTANCE.isSubscribed()) {
      KeyboardTheme theme = ThemeManager.Holder.INSTANCE.currentTheme;
      if (theme != null && theme.isPremium()) {
        AppSingletons.AnalyticsTracker tracker = AppSingletons.AnalyticsTracker.INSTANCE;
      }
    }
  }

}
