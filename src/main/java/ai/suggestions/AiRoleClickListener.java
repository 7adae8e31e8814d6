/*
 * Click handler for one row of the AI role list. It keeps the adapter, the row's data item and the
 * row position. On each click it reads the adapter's current select-role handler and, if one is
 * set, passes it the item and the boxed position.
 */
package ai.suggestions;

import android.view.View;

import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem;

import tortetro.SelectRoleHandler;

public final class AiRoleClickListener implements View.OnClickListener {

    public final AiAssistRoleAdapter presenter;
    public final AiAssistRoleDataItem item;
    public final int position;

    public AiRoleClickListener(AiAssistRoleAdapter presenter, AiAssistRoleDataItem item, int position) {
        this.presenter = presenter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SelectRoleHandler listener = presenter.getListener();
        if (listener != null) {
            Integer pos = Integer.valueOf(position);
            listener.invoke(item, pos);
        }
    }
}
