/*
 * One click listener serves three cases, and the type code passed at construction decides how
 * owner and item are cast and which callback runs. Type 0 sends a feature item to a card holder's
 * listener, type 1 selects a tab, and any other type forwards DIY button items to an adapter's
 * listener. The caller must pair each type with the matching owner and item classes, or the casts
 * in onClick throw ClassCastException.
 */
package alledor.adapter;

import android.view.View;

import app.callbacks.UiActionCallback;
import app.wallpaper.home.WallpaperHomeFragment;
import diy.button.DiyButtonAdapter;

import com.google.android.material.tabs.TabLayout;
import com.quaberia.diy.theme.res.button.model.DiyButtonItem;
import com.bralerix.data.ai.data.AiPicToPicFeatureItem;
import com.bralerix.data.model.Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object item;

    public MultiActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        // The type is fixed at construction, so each instance always takes the same branch.
        switch (this.type) {
            case 0: {
                // Type 0: owner is a SimpleCardViewHolder and item a feature item; a null listener
                // leaves the click unhandled.
                UiActionCallback actionFunction = ((SimpleCardViewHolder) this.owner).listener;
                if (actionFunction != null) {
                    actionFunction.invoke((AiPicToPicFeatureItem) this.item);
                    break;
                }
                break;
            }
            // Type 1: owner is a TabLayout tab and item the wallpaper home fragment; calling
            // getClass() on the fragment's emptyClickListener throws NullPointerException if that
            // field is null, and its result is not used.
            case 1: {
                ((TabLayout.Tab) this.owner).select();
                ((WallpaperHomeFragment) this.item).emptyClickListener.getClass();
                break;
            }
            default: {
                // Any other type: owner is the clicked Item and item the DiyButtonAdapter, and
                // only a DiyButtonItem reaches the adapter's listener; any other Item is ignored.
                Item item = (Item) this.owner;
                if (item instanceof DiyButtonItem) {
                    Function1<? super Item, Unit> resultActionFunction = ((DiyButtonAdapter) this.item).listener;
                    if (resultActionFunction != null) {
                        resultActionFunction.invoke(item);
                        break;
                    }
                }
                break;
            }
        }
    }
}
