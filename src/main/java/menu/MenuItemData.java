/*
 * Mutable holder of a title, an AiChatAction extra and an image URL, with empty or null defaults.
 */
package menu;

import aichat.AiChatAction;

public class MenuItemData {
    public String title = "";
    public AiChatAction extra = null;
    public String imageUrl = null;
}
