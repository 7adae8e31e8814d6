/*
 * Contract for menu entries: build a view, expose a click listener, react to show and dismiss, and
 * report a title.
 */
package menu;

import android.view.LayoutInflater;
import android.view.View;

public interface MenuItem2 {
    View inflate(LayoutInflater layoutInflater);

    ItemClickListener getClickListener();

    void onDismiss();

    void onShow();

    String getTitle();
}
