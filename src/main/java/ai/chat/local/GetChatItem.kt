/*
 * Reads the last chat's role from ai_chat_history.json in the app's files folder with the shared
 * Gson; a missing or empty file gives null.
 */
package ai.chat.local

import app.bootstrap.AppContextHolder
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import java.io.File

fun getChatItem(): AiAssistRoleDataItem? {
    return try {
        val context = AppContextHolder.instance.context
        val file = File(context.filesDir, "ai_chat_history.json")
        if (file.exists()) {
            val content = file.readText()
            if (content.isNotEmpty()) {
                AiChatLocalRepository.gson.fromJson(content, AiAssistRoleDataItem::class.java)
            } else {
                null
            }
        } else {
            null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
