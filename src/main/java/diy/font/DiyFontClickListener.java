/*
 * Forwards a click on a font row to the adapter's selectListener, passing the item and position
 * captured at construction. The listener is looked up on every click, and a null one is skipped.
 */
package diy.font;

import android.view.View;

import com.quaberia.diy.theme.res.font.model.DiyFontInfoItem;

public final class DiyFontClickListener implements View.OnClickListener {
    public final FontAdapter owner;
    public final DiyFontInfoItem item; public final int position;

    public DiyFontClickListener(final FontAdapter adapter, final DiyFontInfoItem item, final int position) {
        owner = adapter; this.item = item; this.position = position;
    }

    @Override public final void onClick(final View v) {
        final var callback = owner.selectListener;
        if (callback != null) callback.invoke(item, position);
    }
}
