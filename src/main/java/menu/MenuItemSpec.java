/*
 * Mutable holder of a title, a sound action callback and an icon resource, with -1 meaning no
 * icon.
 */
package menu;

import menuaction.MenuActions;

public class MenuItemSpec {
    public String title = "";
    public MenuActions.SoundItemAction callback = null;
    public int iconRes = -1;
}
