/*
 * Forwards a click to the DispatchEvent the holder returns, passing the ThemeLaunchMoreItem bound
 * at construction; with no listener the click is ignored.
 */
package app.home.preview;

import android.view.View;

import app.callbacks.DispatchEvent;

import com.bralerix.data.model.ThemeLaunchMoreItem;

public final class ThemeMoreClickListener implements View.OnClickListener {
    public final SpacedListViewHolder holder;
    public final ThemeLaunchMoreItem item;

    public ThemeMoreClickListener(SpacedListViewHolder spacedListViewHolder, ThemeLaunchMoreItem themeLaunchMoreItem) {
        this.holder = spacedListViewHolder;
        this.item = themeLaunchMoreItem;
    }

    @Override
    public final void onClick(View view) {
        // Fetched on each click, so a listener set after binding is still used.
        DispatchEvent onMoreClick = this.holder.getListener();
        if (onMoreClick != null) {
            onMoreClick.invoke(this.item);
        }
    }
}
