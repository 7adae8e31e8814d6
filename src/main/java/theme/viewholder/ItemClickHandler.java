/*
 * Click listener shared by two list item kinds, chosen by kind. With kind 0 it passes the item,
 * cast to BackgroundActionItem, to the FeatureCardViewHolder's listener. Any other kind reports
 * the item, cast to BritenixViewItem, to an ItemActionCallback with action code 3.
 */
package theme.viewholder;

import android.view.View;

import app.britenix.viewmodel.ItemActionCallback;

import com.quaberia.diy.theme.res.bg.model.BackgroundActionItem;
import com.bralerix.data.model.Item;
import com.bralerix.ui.britenix.list.BritenixViewItem;

public final class ItemClickHandler implements View.OnClickListener {

    // 0 forwards a background action, anything else a britenix action
    public final int kind;
    public final Object target;
    public final Item item;

    /**
     * target and item must match kind, or the cast in onClick throws when the view is tapped.
     */
    public ItemClickHandler(Object target, Item item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
          case 0: {
            FeatureCardViewHolder vh = (FeatureCardViewHolder) target;
            // When no listener is set, the click is ignored.
            if (vh.getListener() != null) vh.getListener().invoke(
                (com.quaberia.diy.theme.res.bg.model.BackgroundActionItem) item);
            break;
          }
          case 1:
          default:
            ((ItemActionCallback) target).onItemAction(3, (BritenixViewItem) item);
            break;
        }
    }
}
