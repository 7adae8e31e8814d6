/*
 * Looks up a chat count item by key, and any exception gives null, so null can mean either a
 * missing row or a failed query.
 */
package app.data.db

import com.bralerix.ai.chat.data.model.AiChatCountItem

class AiChatGetByKeyCoroutine(private val key: String) {
    suspend operator fun invoke(): AiChatCountItem? {
        return try {
            AppDatabaseHolder.database.getPushThemeDao().findByKey(this.key)
        } catch (e: Exception) {
            null
        }
    }
}
