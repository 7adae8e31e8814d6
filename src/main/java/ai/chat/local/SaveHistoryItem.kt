/*
 * Replaces ai_chat_history.json with the role as Gson JSON, the file that getChatItem reads back.
 */
package ai.chat.local

import app.bootstrap.AppContextHolder
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.utils.app.FileUtils
import java.io.File

fun saveHistoryItem(item: AiAssistRoleDataItem) {
    try {
        val context = AppContextHolder.instance.context
        val file = File(context.filesDir, "ai_chat_history.json")
        FileUtils.delete(file)
        val json = AiChatLocalRepository.gson.toJson(item)
        file.writeText(json)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
