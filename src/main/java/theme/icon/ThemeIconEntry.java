/*
 * Toolbar entry for the theme icon. populate registers with EventBus, wires the click handler and
 * builds a ThemeIconPopup anchored on the icon with its saved show count; onRecycle unregisters
 * and hides the popup. Message type 34 counts a show in preferences and schedules the popup 300 ms
 * later, while the other listed types hide it. A click on the icon or on the popup hides the input
 * window, sends BOARD_MENU to the panel and starts the splash screen on tab 0.
 */
package theme.icon;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.android.inputmethod.latin.LatinIME;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.ui.model.EntryModel;
import com.bralerix.utils.app.PrefUtils;

import app.bootstrap.AppContextHolder;
import app.keyboard.entry.BaseEntry;
import app.event.MessageEvent;
import app.keyboard.ui.KeyboardLayoutHelper;
import panel.key.ModuleKey;
import app.splash.SplashArgs;
import app.splash.SplashLauncher;
import app.keyboard.util.AppStateFlags;
import track.TrackKeys;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThemeIconEntry extends BaseEntry {
  public ThemeIconPopup popup;
  public ImageView iconView;
  /**
   * Static so ShowPopupTask can show the same image in the popup; each populate replaces it.
   */
  public static Drawable iconDrawable;

  public final class IconClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
      if (AppStateFlags.isActive()) {
        return;
      }
      // Throws NullPointerException if populate has not yet built the popup.
      popup.getClass();
      PrefUtils.putBoolean("theme_icon_clicked_v2", true);
      LatinIME.k.hideWindow();
      KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_MENU);
      TrackKeys.INSTANCE.setOpenType("keyboard_theme_toolbar");
      Context context = AppContextHolder.getInstance().getContext();
      SplashArgs args = new SplashArgs();
      args.mainTab = 0;
      SplashLauncher.start(context, args);
    }
  }

  @Override
  public final void onRecycle() {
    EventBus.getDefault().unregister(this);
    popup.hidePopup();
  }

  @Override
  public final void populate(EntryModel entryModel) {
    // populate must run first: onMessageEvent and onRecycle use popup and iconView without null
    // checks.
    EventBus.getDefault().register(this);
    iconView = (ImageView) finder.find(R.id.entry_image_button).view;
    iconDrawable = iconView.getDrawable();
    finder.view.setOnClickListener(new IconClickListener());
    ThemeIconPopup popup = new ThemeIconPopup();
    Application applicationContext = (Application) finder.getContext().getApplicationContext();
    popup.showCount =
        PrefUtils.getInt("theme_anim_show_count_v2", 0);
    popup.showTask = new ShowPopupTask(popup);
    popup.owner = this;
    popup.anchorView = iconView;
    this.popup = popup;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent messageEvent) {
    switch (messageEvent.type) {
      case 22:
        popup.hidePopup();
        return;
      case 2:
      case 3:
      case 4:
      case 30:
      case 28:
      case 41:
        popup.hidePopup();
        return;
      case 34:
        if (iconView.isShown()) {
          ThemeIconPopup popup = this.popup;
          ImageView anchorView = popup.anchorView;
          if (anchorView != null) {
            popup.hidePopup();
            // Saved before showing; the first show also stores the current time in milliseconds.
            PrefUtils.putInt("theme_anim_show_count_v2", ++popup.showCount);
            if (popup.showCount == 1) {
              PrefUtils.putLong("theme_anim_first_show_time_v2", System.currentTimeMillis());
            }
            // hidePopup just removed any earlier queued showTask, so repeated events leave one
            // pending show.
            anchorView.postDelayed(popup.showTask, 300L);
          }
        }
        return;
      default:
        return;
    }
  }
}
