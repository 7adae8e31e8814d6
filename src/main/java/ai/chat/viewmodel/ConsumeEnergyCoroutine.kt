/*
 * Stores a role's new energy total on the IO dispatcher by building its count record from the
 * role, matching the save step in unlock.
 */
package ai.chat.viewmodel

import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.ai.chat.data.model.AiChatCountItem
import app.data.db.AiChatSaveCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun consumeEnergy(role: AiAssistRoleDataItem, energy1: Int) {
                val item = AiChatCountItem.from(role, energy1)
                withContext(Dispatchers.IO) { AiChatSaveCoroutine(item)() }
    }
