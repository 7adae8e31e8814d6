package ai.chat.viewmodel

import ai.chat.local.AiChatLocalRepository
import ai.chat.track.AiAssistTrackers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.plugin.track.TrackSpec
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import track.logEvent

/**
 * AiChatListViewModel - Holds UI data for the role list page
 */
class AiChatListViewModel : ViewModel() {

    companion object {
        const val PAGE_SIZE = 30
    }

    private val rolesData = MutableLiveData<List<AiAssistRoleDataItem>>()
    val roles: LiveData<List<AiAssistRoleDataItem>> = rolesData

    internal val sectionsData = MutableLiveData<List<AiAssistRoleDataItem>>()
    val sections: LiveData<List<AiAssistRoleDataItem>> = sectionsData

    val lastChatData = MutableLiveData<AiAssistRoleDataItem>()
    val lastChat: LiveData<AiAssistRoleDataItem> = lastChatData

    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingData

    internal val retryData = MutableLiveData<Boolean>()
    val retry: LiveData<Boolean> = retryData

    private val emptyData = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = emptyData

    internal var nextOffset = 0
    var trackSource: String = ""

    /** True once the role of an earlier chat is known, so the last-chat row can reopen it. */
    val existLast: Boolean
        get() = lastChatData.value != null

    /** Takes the page the list was opened from, for the tracking events. */
    fun setPageName(source: String) {
        trackSource = source
    }

    /** Loads the next page of roles; nothing once paging has ended (nextOffset -1). */
    fun next() {
        if (nextOffset < 0) return
        viewModelScope.launch { loadMore() }
    }

    /** The loaded role with role's key, or null when the list holds none. */
    fun findRole(role: AiAssistRoleDataItem): AiAssistRoleDataItem? {
        return roles.value?.firstOrNull { it.key == role.key }
    }

    fun loadRoles() {
        // A load already in progress makes this call a no-op, so overlapping refreshes never
        // interleave their results.
        if (loading.value == true) return
        nextOffset = 0
        loadingData.value = true
        emptyData.value = false

        viewModelScope.launch {
            // Both reads run concurrently; nextOffset is always 0 here because of the reset above.
            val list = async { AiChatLocalRepository.getAiChatRoleList(nextOffset) }
            val last = async { AiChatLocalRepository.readPrevTalkedRoleCoroutine() }
            val finalList = list.await()
            val reviewRole = last.await()

            // Only the first section's items are used; a null result or an empty list shows the
            // empty state and leaves lastChat unchanged.
            val roles = finalList?.sections?.firstOrNull()?.items
            if (roles.isNullOrEmpty()) {
                emptyData.value = true
            } else {
                if (reviewRole != null) {
                    lastChatData.value = reviewRole
                    val spec: TrackSpec = AiAssistTrackers.buildTrackSpec(reviewRole, trackSource, null)
                    logEvent("ai_chat", "lastchat_show", spec)
                }
                rolesData.value = roles

                // A short page means there is nothing more to load, marked by -1. For example, 12
                // roles gives -1, while 30 roles keeps finalList.offset.
                nextOffset = if (roles.size < PAGE_SIZE) -1 else finalList.offset
            }
            loadingData.value = false
        }
    }
}
