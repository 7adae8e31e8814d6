/*
 * Click handler that hands its one DiyUnlockItem to the item click listener of its view holder
 * when the bound view is tapped.
 */
package gr;

import android.view.View;

import com.quaberia.diy.theme.complete.model.DiyUnlockItem;

public final class DiyUnlockClickListener implements View.OnClickListener {

    public final ItemViewHolder holder;
    public final DiyUnlockItem item;

    public DiyUnlockClickListener(ItemViewHolder recyclerViewHolder, DiyUnlockItem themeUnlockItem) {
        this.holder = recyclerViewHolder;
        this.item = themeUnlockItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is fetched on each click, so a listener set on the holder later still takes
        // effect.
        this.holder.getOnItemClickListener().onUnlockItem(this.item);
    }
}
