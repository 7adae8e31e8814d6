/*
 * Click listener for two item kinds, chosen by kind. Kind 0 hands the item, cast to
 * AiPicToPicFeatureItem, to the ListItemViewHolder's listener when one is set. Any other kind
 * passes the InAppPushLayout and the item, as a PageItem, to the static onPushItemClick.
 */
package theme.viewholder;

import android.os.Parcelable;
import android.view.View;

import com.bralerix.data.ai.data.AiPicToPicFeatureItem;
import com.bralerix.data.model.dataset.PageItem;
import com.bralerix.ui.push.InAppPushLayout;

public final class PushLayoutClickHandler implements View.OnClickListener {

    // 0 forwards a feature item, anything else a push page item
    public final int kind;
    public final Object target;
    public final Parcelable item;

    public PushLayoutClickHandler(Object target, Parcelable item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
          case 0: {
            ListItemViewHolder vh = (ListItemViewHolder) target;
            // With a null listener the click does nothing.
            if (vh.listener != null) vh.listener.invoke(
                (com.bralerix.data.ai.data.AiPicToPicFeatureItem) item);
            break;
          }
          case 1:
          default:
            InAppPushLayout.onPushItemClick((InAppPushLayout) target, (PageItem) item);
            break;
        }
    }
}
