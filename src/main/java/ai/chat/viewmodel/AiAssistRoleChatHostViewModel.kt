/*
 * Holds the chat host screen's state as pairs of a mutable LiveData and a read-only view of it.
 * The state covers the loaded role list, the unlock pair of flag and energy count, and one-shot
 * error and chat-item events. The top-level attachRole sets roles, loading and unlockState
 * directly, so those stay public. unlock only works after attachRole has filled both roles and
 * unlockState. It adds granted energy to the shown count, shows a toast and stores the new total
 * off the main thread.
 */
package ai.chat.viewmodel

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bootstrap.AppContextHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.ai.chat.data.model.AiChatCountItem
import com.bralerix.ai.chat.data.model.AiChatItem
import app.data.db.AiChatSaveCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.resource.Event

class AiAssistRoleChatHostViewModel : ViewModel() {

    /**
     * Public and mutable so attachRole can switch it off once the role is in place.
     */
    val loading = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loading

    val roles = MutableLiveData<List<AiAssistRoleDataItem>>()
    val rolesLiveData: LiveData<List<AiAssistRoleDataItem>> = roles

    // first: status flag
    // second: energy count
    val unlockState = MutableLiveData<Pair<Boolean, Int>>()
    val unlockStateLiveData: LiveData<Pair<Boolean, Int>> = unlockState

    private val sending = MutableLiveData<Boolean>()
    val sendingLiveData: LiveData<Boolean> = sending

    /** Whether the soft keyboard is up over the chat; the action popup hides it first (ClickActionListener). */
    val keyboardVisible = MutableLiveData<Boolean>()

    private val errorMessage = MutableLiveData<Event<String>>()
    val errorMessageLiveData: LiveData<Event<String>> = errorMessage

    private val chatItem = MutableLiveData<Event<AiChatItem>>()
    val chatItemLiveData: LiveData<Event<AiChatItem>> = chatItem

    val extras = HashMap<String, String>()

    /**
     * Fallback energy count that attachRole uses when no count is stored and the role gives no
     * freeAnswer.
     */
    val freeQuota = 5

    var roleName: String = ""

    /** Where the chat screen was opened from, for the tracking events. */
    var trackSource: String = ""

    /**
     * Adds the unlocked energy to the current count and stores the new count
     */
    fun unlock(energy: Int) {
        // Does nothing until attachRole has set both the unlock pair and the role list. Example:
        // state true to 2 and energy 5 gives true to 7, the toast formats 5 (the amount added, not
        // the total), and 7 is saved.
        val locked = unlockState.value ?: return
        val role = roles.value?.firstOrNull() ?: return
        if (locked.first) {
            val energy1 = locked.second + energy
            unlockState.value = true to energy1
            val text = AppContextHolder.instance.context
                    .getString(R.string.ai_chat_unlock_success)
            val msg = String.format(text, energy)
            // A toast failure is swallowed so the new count is still persisted below.
            try {
                Toast.makeText(AppContextHolder.instance.context, msg, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
            }
            // The save runs on the IO dispatcher inside viewModelScope, so it is cancelled if the
            // ViewModel is cleared first.
            viewModelScope.launch {
                val item = AiChatCountItem.from(role, energy1)
                withContext(Dispatchers.IO) { AiChatSaveCoroutine(item)() }
            }
        }
    }

}
