/*
 * Mutable holder of a title, theme action callback, icon resource and mode, defaulting to an empty
 * title, -1 and NONE.
 */
package menu;

import menuaction.MenuActions;

public class MenuItemOptions {
    public String title = "";
    public MenuActions.ThemeItemAction callback = null;
    public int iconRes = -1;
    public ModeMenuItem.Mode mode = ModeMenuItem.Mode.NONE;
}
