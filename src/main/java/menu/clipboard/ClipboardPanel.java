package menu.clipboard;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The clipboard board's pop layer: attach names it after the board, hide dismisses whatever pop
 * was put over the board when the board goes away.
 */
public final class ClipboardPanel {

    public CharSequence title;

    public void attach(Context context, ViewGroup container, CharSequence title) {
        this.title = title;
        container.setContentDescription(title);
    }

    public void hide(ViewGroup container) {
        container.removeAllViews();
    }
}
