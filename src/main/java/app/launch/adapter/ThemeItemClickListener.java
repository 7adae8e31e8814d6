/*
 * Forwards a click on a launch child row to the holder's listener with the item bound at
 * construction; the clicked View is ignored, and a null listener makes the click do nothing.
 */
package app.launch.adapter;

import android.view.View;

import app.callbacks.DispatchEvent;

import com.bralerix.data.model.ThemePageItem;

public final class ThemeItemClickListener implements View.OnClickListener {
    public final LaunchChildViewHolder holder;
    public final ThemePageItem item;

    public ThemeItemClickListener(LaunchChildViewHolder holder, ThemePageItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        DispatchEvent listener = this.holder.getListener();
        if (listener != null) {
            listener.invoke(this.item);
        }
    }
}
