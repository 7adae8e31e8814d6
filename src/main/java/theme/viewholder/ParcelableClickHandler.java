/*
 * Click listener for two item kinds, chosen by kind. Kind 0 hands the item, cast to DiyBgAiItem,
 * to the PromoCardViewHolder's listener when one is set. Any other kind reports the item, cast to
 * BritenixViewItem, to an ItemActionCallback with action code 3.
 */
package theme.viewholder;

import android.os.Parcelable;
import android.view.View;

import app.britenix.viewmodel.ItemActionCallback;

import com.quaberia.diy.theme.ai.data.DiyBgAiItem;
import com.bralerix.ui.britenix.list.BritenixViewItem;

public final class ParcelableClickHandler implements View.OnClickListener {

    // 0 forwards an AI background item, anything else a britenix action
    public final int kind;
    public final Object target;
    /**
     * Held as a Parcelable and cast on click, so a type that does not match kind fails only when
     * the view is tapped.
     */
    public final Parcelable item;

    public ParcelableClickHandler(Object target, Parcelable item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
          case 0: {
            PromoCardViewHolder vh = (PromoCardViewHolder) target;
            if (vh.listener != null) vh.listener.invoke(
                (com.quaberia.diy.theme.ai.data.DiyBgAiItem) item);
            break;
          }
          case 1:
          default:
            ((ItemActionCallback) target).onItemAction(3, (BritenixViewItem) item);
            break;
        }
    }
}
