package ai.chat.local

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.remoteconfig.isAiChatTestEnabled
import ai.remote.AiRemoteDataSource
import base.compat.BaseCompatActivity
import com.google.gson.Gson
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.ai.chat.data.model.AiAssistRolesData
import json2.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Caches only the first page (cursor 0) for up to one hour. The age is measured with
 * elapsedRealtime, so wall-clock changes do not affect it.
 */
object AiChatLocalRepository {
    val gson: Gson = GsonHolder.gson
    val observers = ArrayList<RoleListObserver>()
    private var cachedRoles: AiAssistRolesData? = null
    private var cacheTime: Long = 0L

    interface RoleListObserver {
        fun onItemLoaded(item: AiAssistRoleDataItem?)
    }

    /**
     * Each observer is added once, and its removal is tied to the owner's destroy event.
     */
    fun register(lifecycleOwner: BaseCompatActivity<*>, observer: RoleListObserver) {
        if (!observers.contains(observer)) {
            observers.add(observer)
            lifecycleOwner.lifecycle.addObserver(RemoveObserverOnDestroy(observer))
        }
    }

    /** Told of a role chosen for a chat from outside the list; nothing in this tree chooses one. */
    private val selectObservers = ArrayList<RoleListObserver>()

    /**
     * Calls onSelect with each role chosen for a chat from outside the list while lifecycleOwner
     * lives. The roles a chat loads or starts with go to [observers] (the list's
     * ChatRoleSelectListener), not here, so a chat's own start does not open another.
     */
    fun observeSelectRole(lifecycleOwner: BaseCompatActivity<*>, onSelect: (AiAssistRoleDataItem?) -> Unit) {
        val observer = object : RoleListObserver {
            override fun onItemLoaded(item: AiAssistRoleDataItem?) {
                onSelect(item)
            }
        }
        selectObservers.add(observer)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                selectObservers.remove(observer)
            }
        })
    }

    /** The role of the last chat, saved on disk; null when there is none. */
    suspend fun readPrevTalkedRoleCoroutine(): AiAssistRoleDataItem? {
        return withContext(Dispatchers.IO) { getChatItem() }
    }

    /**
     * Fills the first-page cache and tells the observers the role of the last chat, as the main
     * screen's AI entry does at start.
     */
    suspend fun prefetch() {
        getAiChatRoleList(0)
        loadLastChatItem()
    }

    suspend fun getAiChatRoleList(cursor: Int): AiAssistRolesData? {
        val currentTime = SystemClock.elapsedRealtime()

        // Return cache only for the first page and within 1 hour validity (3600000 ms is 1 hour)
        if (cursor == 0 && cachedRoles != null && (currentTime - cacheTime) <= 3600000L) {
            return cachedRoles
        }

        val data = if (isAiChatTestEnabled()) {
            AiRemoteDataSource.getAiChatRoleData(cursor, 30, "ai_chat_v2")
        } else {
            AiRemoteDataSource.getAiChatRoleData(cursor, 30, "ai_chat")
        }

        // Only a non-empty first page replaces the cache. A null or empty response leaves the
        // previous cache as it was.
        if (data?.sections.isNullOrEmpty().not() && cursor == 0) {
            cachedRoles = data
            cacheTime = currentTime
        }
        return data
    }

}
