/*
 * Copies a role that the local repository has loaded into the activity view model's lastChatData;
 * a null role is ignored, so the previous value stays.
 */
package ai.chat.list

import ai.chat.local.AiChatLocalRepository
import com.bralerix.ai.chat.activity.AiChatListActivity
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem

/**
 * Description: 选择角色监听
 *
 */
class ChatRoleSelectListener(private val activity: AiChatListActivity) : AiChatLocalRepository.RoleListObserver {
    override fun onItemLoaded(roleData: AiAssistRoleDataItem?) {
        roleData ?: return
        activity.viewModel.lastChatData.value = roleData
    }
}
