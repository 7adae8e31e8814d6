/*
 * Collects a title, icon resource and callback, then build() creates an ImageMenuItem carrying
 * them before any view exists.
 */
package menu;

public class ImageMenuItemBuilder {
    public ImageMenuItem.ItemCallback callback = null;
    public int iconRes = -1;
    public String title = "";

    public final ImageMenuItem build() {
        ImageMenuItem item = new ImageMenuItem();
        item.setTitle(title);
        item.setIconRes(iconRes);
        item.callback = callback;
        return item;
    }
}
