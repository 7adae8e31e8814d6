/*
 * One click listener serves three cases, and the type code given at construction decides how
 * source and item are cast. Type 0 sends a feature item to a holder's listener. Type 1 looks up
 * the clicked row in a list adapter when the click happens and reports it only when it is a story
 * template. Any other type passes a sticker item to a sticker click listener. Callers must pair
 * each type with matching source and item classes, or the casts throw ClassCastException.
 */
package alledor.adapter;

import android.view.View;

import app.callbacks.UiEventLambda2;
import app.sticker.list.StickerListFragment;
import app.wallpaper.home.ItemListAdapter;
import app.wallpaper.home.WallpaperPageViewHolder;

import com.bralerix.data.ai.data.AiPicToPicFeatureItem;
import com.bralerix.data.model.Item;
import com.bralerix.ui.list.StickerResViewItem;
import com.bralerix.ui.maker.data.InsStoryTemplate;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MultiTypeClickListener implements View.OnClickListener {
    public final int type;
    public final Object source;
    public final Object item;

    public MultiTypeClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.source = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Type 0: source is a FeatureItemViewHolder; a null listener means no action.
                Function1<AiPicToPicFeatureItem, Unit> listener = ((FeatureItemViewHolder) this.source).getListener();
                if (listener != null) {
                    listener.invoke((AiPicToPicFeatureItem) this.item);
                    break;
                }
                break;
            }
            case 1: {
                // Type 1: source is the adapter and item the page holder; the row is found from
                // the holder's current binding position at click time, not from a stored item.
                ItemListAdapter itemListAdapter = (ItemListAdapter) this.source;
                ArrayList arrayList = itemListAdapter.getItems();
                // getOrNull yields null for any position outside the list, including -1, and null
                // fails the instanceof check below. For example, position 5 in a three-item list
                // finds no item and sends no callback.
                Item item = (Item) CollectionsKt.getOrNull(arrayList, ((WallpaperPageViewHolder) this.item).getBindingAdapterPosition());
                // Only InsStoryTemplate items reach the click callback; other item types and a
                // null callback are skipped.
                if (item instanceof InsStoryTemplate) {
                    UiEventLambda2 uiEventLambda2 = itemListAdapter.getItemClickCallback();
                    if (uiEventLambda2 != null) {
                        uiEventLambda2.invoke(item);
                        break;
                    }
                }
                break;
            }
            default: {
                // Any other type: source is the sticker click listener itself and may be null, in
                // which case the click is dropped.
                StickerListFragment.StickerClickListener stickerClickListener = (StickerListFragment.StickerClickListener) this.source;
                if (stickerClickListener != null) {
                    stickerClickListener.onItemClick((StickerResViewItem) this.item);
                    break;
                }
                break;
            }
        }
    }
}
