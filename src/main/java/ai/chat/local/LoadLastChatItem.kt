/*
 * Reads the saved role on IO, then hands it, even null, to each registered observer.
 */
package ai.chat.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadLastChatItem() {
    val item = withContext(Dispatchers.IO) {
        getChatItem()
    }
    AiChatLocalRepository.observers.forEach { it.onItemLoaded(item) }
}
