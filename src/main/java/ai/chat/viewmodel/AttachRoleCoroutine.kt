/*
 * Loads one role into the host model and clears loading. A separate coroutine looks up the stored
 * energy count on IO, falling back to the role's freeAnswer and then to freeQuota. After a 1.5
 * second pause, repository observers are told the role loaded, and the role is saved in
 * GlobalScope so the save outlives the ViewModel.
 */
package ai.chat.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import app.data.db.AiChatGetByKeyCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ai.chat.local.AiChatLocalRepository
import ai.chat.local.saveChatItem

suspend fun attachRole(model: AiAssistRoleChatHostViewModel, role: AiAssistRoleDataItem) {
        val roles = ArrayList<AiAssistRoleDataItem>()
        roles.add(role)
        model.roles.value = roles

        model.viewModelScope.launch {
            val item = model.roles.value?.firstOrNull() ?: return@launch
            val energyItem = withContext(Dispatchers.IO) { AiChatGetByKeyCoroutine(item.key ?: "")() }
            // free quota times
            var energy = if (energyItem != null) {
                energyItem.count
            } else {
                item.aiAsisstantContent?.exta?.freeAnswer ?: model.freeQuota
            }
            model.unlockState.value = true to energy
        }

        model.loading.value = false

        // The energy lookup launched above may still be running during this pause.
        delay(1500)

        AiChatLocalRepository.apply {
            observers.forEach {
                it.onItemLoaded(role)
            }
        }

        GlobalScope.launch { saveChatItem(role) }
}
