/*
 * Recycles the views of panelHolder when the layout leaves the window; panelHolder must be set
 * before detach, or this throws.
 */
package app.search.view;

import android.content.Context;
import android.widget.RelativeLayout;

import app.view.ViewHolderRegistry;

public final class ReleasingRelativeLayout extends RelativeLayout {
    public ViewHolderRegistry panelHolder;

    public ReleasingRelativeLayout(Context context) {
        super(context);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.panelHolder.recycleAll();
    }
}
