/*
 * Inserts the chat count item and swallows any exception, so the caller cannot tell whether the
 * write failed.
 */
package app.data.db

import com.bralerix.ai.chat.data.model.AiChatCountItem

class AiChatSaveCoroutine(private val item: AiChatCountItem) {
    suspend operator fun invoke() {
        try {
            AppDatabaseHolder.database.getPushThemeDao().insert(this.item)
        } catch (e: Exception) {
            e.toString()
        }
    }
}
