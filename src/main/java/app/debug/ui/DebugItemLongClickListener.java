/*
 * Forwards a long click on a debug row to the adapter's long-click callback, passing the row's
 * item and returning the callback's Boolean answer.
 */
package app.debug.ui;

import android.view.View;

import com.kk.debug.tools.model.DebugItemContent;

public final class DebugItemLongClickListener implements View.OnLongClickListener {
    public final DebugItemAdapter owner;
    public final DebugItemContent item;

    public DebugItemLongClickListener(DebugItemAdapter owner, DebugItemContent item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Unboxing needs the callback to return a non-null Boolean; returning true consumes the
        // long click.
        return (Boolean) this.owner.getItemLongClick().invoke(this.item);
    }
}
