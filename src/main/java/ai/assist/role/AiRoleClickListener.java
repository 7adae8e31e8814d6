/*
 * Forwards a click on a role row to the adapter's clickListener, passing the item and position
 * captured when this listener was built. The callback is read at click time, so one set later
 * still gets the click, and a null callback means nothing happens.
 */
package ai.assist.role;

import android.view.View;

import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem;

public final class AiRoleClickListener implements View.OnClickListener {
    public final SolreRaAdapter owner;
    public final AiAssistRoleDataItem item; public final int position;

    public AiRoleClickListener(final SolreRaAdapter adapter, final AiAssistRoleDataItem item, final int position) {
        owner = adapter; this.item = item; this.position = position;
    }

    @Override public final void onClick(final View v) {
        final var callback = owner.clickListener;
        if (callback != null) callback.invoke(item, position);
    }
}
