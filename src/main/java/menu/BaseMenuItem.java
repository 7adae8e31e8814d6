/*
 * Base for menu entries: holds the inflated view and supplies default inflate, show and dismiss
 * hooks.
 */
package menu;

import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseMenuItem implements MenuItem2 {
    /**
     * Stays null until a subclass inflates its layout; setters check it to decide whether to touch
     * views.
     */
    public View view = null;

    @Override
    public View inflate(LayoutInflater layoutInflater) {
        return null;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onShow() {
    }
}
