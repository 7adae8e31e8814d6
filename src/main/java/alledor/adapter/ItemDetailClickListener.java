/*
 * Passes the bound size item to the size holder's listener when the view is clicked.
 */
package alledor.adapter;

import android.view.View;

import ai.art.AlleDorSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemDetailClickListener implements View.OnClickListener {
    public final SizeViewHolder owner;
    public final AlleDorSize item;

    public ItemDetailClickListener(SizeViewHolder sizeViewHolder, AlleDorSize alleDorSize) {
        this.owner = sizeViewHolder;
        this.item = alleDorSize;
    }

    @Override
    public final void onClick(View view) {
        // The listener is looked up at click time; if it is null the click has no effect.
        Function1<AlleDorSize, Unit> listener = this.owner.getListener();
        if (listener != null) {
            listener.invoke(this.item);
        }
    }
}
