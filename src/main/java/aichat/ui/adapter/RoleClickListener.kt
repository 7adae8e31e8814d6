/*
 * Forwards any click to the owner's request2TabChat, passing the role item fixed at construction.
 * A null owner makes the click do nothing.
 */
package aichat.ui.adapter

import android.view.View
import com.bralerix.ai.chat.activity.AiChatListActivity.RoleSelectListener
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem

class RoleClickListener(
    private val owner: RoleSelectListener?,
    private val roleItem: AiAssistRoleDataItem,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner?.request2TabChat(roleItem)
    }
}
