package app.menu;

import android.content.Context;
import android.content.Intent;

import com.android.inputmethod.latin.LatinIME;
import com.bralerix.ui.settings.AppSettingsActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.util.ArrayList;

import app.bootstrap.AppContextHolder;
import app.keyboard.ui.KeyboardLayoutHelper;
import app.splash.SplashArgs;
import app.splash.SplashLauncher;
import app.view.BindableHolder;
import menu.ImageMenuItem;
import menu.ImageMenuItemBuilder;
import menu.MenuItem2;
import panel.key.ModuleKey;
import track.TrackKeys;

/**
 * The keyboard menu's items, bound on the menu board's popup: the theme page, the clipboard and
 * layout boards and the settings.
 */
public final class MenuItemProvider extends BindableHolder {

    @Override
    public void onData(Object data) {
    }

    @Override
    public void onRecycle() {
    }

    public ArrayList<MenuItem2> getItems(Context context) {
        ArrayList<MenuItem2> items = new ArrayList<>();
        items.add(item(context, R.string.edit_tool_bar_theme, R.drawable.menu_icon_theme, new ImageMenuItem.ItemCallback() {
            @Override
            public void onItemSelected(ImageMenuItem item) {
                // The menu goes and the keyboard hides before the app opens on its theme tab.
                KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_MENU);
                LatinIME.instance.hideWindow();
                TrackKeys.INSTANCE.setOpenType("keyboard_menu_theme");
                SplashArgs args = new SplashArgs();
                args.mainTab = 0;
                SplashLauncher.start(AppContextHolder.getInstance().getContext(), args);
            }
        }));
        items.add(item(context, R.string.clip_board, R.drawable.menu_icon_clipboard, new ImageMenuItem.ItemCallback() {
            @Override
            public void onItemSelected(ImageMenuItem item) {
                KeyboardLayoutHelper.dispatchIntent(ModuleKey.BOARD_CLIPBOARD, null);
            }
        }));
        items.add(item(context, R.string.layout, R.drawable.menu_icon_layout, new ImageMenuItem.ItemCallback() {
            @Override
            public void onItemSelected(ImageMenuItem item) {
                KeyboardLayoutHelper.dispatchIntent(ModuleKey.BOARD_LAYOUT, null);
            }
        }));
        items.add(item(context, R.string.title_preferences, R.drawable.menu_icon_preference, new ImageMenuItem.ItemCallback() {
            @Override
            public void onItemSelected(ImageMenuItem item) {
                Context appContext = AppContextHolder.getInstance().getContext();
                KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_MENU);
                LatinIME.instance.hideWindow();
                SplashArgs args = new SplashArgs();
                args.mainTab = 0;
                args.source = "preference";
                SplashLauncher.startWithTarget(appContext, args, new Intent(appContext, AppSettingsActivity.class));
                TrackKeys.INSTANCE.setOpenType("keyboard_menu_preference");
            }
        }));
        return items;
    }

    private static MenuItem2 item(Context context, int title, int icon, ImageMenuItem.ItemCallback callback) {
        ImageMenuItemBuilder builder = new ImageMenuItemBuilder();
        builder.title = context.getResources().getString(title);
        builder.iconRes = icon;
        builder.callback = callback;
        return builder.build();
    }
}
