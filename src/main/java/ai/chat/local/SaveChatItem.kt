/*
 * Saves the role as the last chat's history, running the file write on the IO dispatcher.
 */
package ai.chat.local

import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveChatItem(item: AiAssistRoleDataItem) {
    withContext(Dispatchers.IO) {
        saveHistoryItem(item)
    }
}
