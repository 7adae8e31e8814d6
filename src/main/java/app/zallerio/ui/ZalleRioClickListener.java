/*
 * On click, sets the owner adapter's resources data to a new Event wrapping this row's item, so
 * observers of that data receive the clicked resource.
 */
package app.zallerio.ui;

import android.view.View;

import app.common.resource.Event;

import com.bralerix.zallerio.model.ZalleRioResourceItem;

public final class ZalleRioClickListener implements View.OnClickListener {
    public final ZalleRioListAdapter owner;
    public final ZalleRioResourceItem item;

    public ZalleRioClickListener(ZalleRioListAdapter owner, ZalleRioResourceItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // A new Event is built on every click, so each click sets a new value even when the item
        // is the same.
        this.owner.getResourcesData().setValue(new Event<>(this.item));
    }
}
