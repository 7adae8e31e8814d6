/*
 * Routes a tap, by a kind fixed at construction, to one of two handlers. One asks a title holder's
 * selection listener to deselect the bound child item. The other hands the bound text to a
 * recommend adapter's click listener. Owner and item are untyped and are cast only on each click,
 * so a kind that does not match them fails with ClassCastException when the view is tapped, not
 * when the listener is built.
 */
package click;

import android.view.View;

import app.sticker.ItemActionListener;
import app.ui.britenix.WallSelectionListener;

import aichat.ui.adapter.AiChatRecommendAdapter;

import com.bralerix.selledor.data.SelleDorChildItem;

public final class ChildItemClickListener implements View.OnClickListener {

    public final int kind;

    public final Object owner;

    public final Object item;

    public ChildItemClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects an SelleDorTitleHolder owner and an SelleDorChildItem item; any other
        // kind expects an AiChatRecommendAdapter owner and a String item.
        switch (kind) {
            case 0:
                onChildItemClick(view);
                break;
            default:
                onRecommendTextClick(view);
                break;
        }
    }

    private void onChildItemClick(View view) {
        // The listener is read at click time, so one set or cleared after construction still
        // applies; when it is null the click is ignored.
        WallSelectionListener listener = ((SelleDorTitleHolder) owner).listener;
        if (listener != null) {
            listener.deselectItem((SelleDorChildItem) item);
        }
    }

    private void onRecommendTextClick(View view) {
        ItemActionListener listener = ((AiChatRecommendAdapter) owner).clickListener;
        if (listener != null) {
            listener.invoke((String) item);
        }

    }
}
