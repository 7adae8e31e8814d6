package app.launch.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchEvent;
import app.home.preview.ThemePageViewHolder;

import com.bralerix.data.model.Item;
import com.bralerix.data.model.ThemeLaunchMoreItem;
import com.bralerix.data.model.ThemePageItem;

/**
 * Routes a click by type. Type 0 treats the holder as a LaunchMoreViewHolder and the item as a
 * ThemeLaunchMoreItem. Any other type treats them as a ThemePageViewHolder and a ThemePageItem.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;

    public final Item item;
    public ThemeClickListener(RecyclerView.ViewHolder holder, Item item,int type) {
        this.type=type;
        this.holder = holder;
        this.item = item;
    }

    public final int type;
    @Override
    public final void onClick(View view) {
        // The holder and item must match the type, or the casts throw ClassCastException.
        switch (type){
            case 0:{
                DispatchEvent listener = ((LaunchMoreViewHolder)this.holder).getListener();
                if (listener != null) {
                    listener.invoke((ThemeLaunchMoreItem)this.item);
                }
                break;
            }
            default:{
                ((ThemePageViewHolder)this.holder).getItemClick().invoke((ThemePageItem) item);
                break;
            }
        }

    }


}
