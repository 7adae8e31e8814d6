package layout.keys;

import android.graphics.drawable.Drawable;

import theme.KeyboardTheme;
import theme.ThemeManager;

/**
 * The icon set a keyboard layout draws its key icons from: the icons of the current theme, by
 * icon index.
 */
public final class KeyboardWindow {

    /** The current theme's icon at index iconId, or null when no theme is applied or it has none. */
    public static Drawable getIconDrawable(int iconId) {
        KeyboardTheme theme = ThemeManager.Holder.INSTANCE.currentTheme;
        return theme != null ? theme.getIconDrawable(iconId) : null;
    }
}
