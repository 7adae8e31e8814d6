/*
 * Fetches the page at nextOffset, shows its first section's items and moves the offset on. An
 * empty page sets the offset to -1.
 */
package ai.chat.viewmodel

import ai.chat.local.AiChatLocalRepository

suspend fun AiChatListViewModel.loadMore() {
    val result = AiChatLocalRepository.getAiChatRoleList(nextOffset)
    val list = result?.sections?.firstOrNull()?.items
    if (!list.isNullOrEmpty()) {
        sectionsData.value = list ?: arrayListOf()
        nextOffset = result.offset
    } else {
        nextOffset = -1
    }
    retryData.value = false
}
