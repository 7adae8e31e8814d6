/*
 * Builds TrackSpec objects from an AI chat role item, page name and optional source, and logs them
 * as ai_chat events. Each log method adds the config extra first, so the spec passed in is changed
 * in place.
 */
package ai.chat.track

import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.plugin.track.TrackSpec
import app.remoteconfig.isAiChatTestEnabled
import track.logEvent

/**
 * Analytics events for AI chat.
 */
object AiAssistTrackers {
    /**
     * Read once when the object is initialised; it is 1 only when isAiChatTestEnabled returns
     * exactly true, and 0 for false or null.
     */
    @JvmField
    val configValue: String =
        if (isAiChatTestEnabled() == true) "1" else "0"

    @JvmStatic
    fun buildTrackSpec(
        item: AiAssistRoleDataItem?,
        pageName: String,
        source: String?,
    ): TrackSpec = TrackSpec().apply {
        // A null item gives an empty title and key.
        title = item?.title ?: ""
        key = item?.key ?: ""
        this.pageName = pageName
        source?.let { putExtra("source", it) }
    }

    @JvmStatic
    fun trackSend(trackSpec: TrackSpec) {
        trackSpec.putExtra("config", configValue)
        logEvent("ai_chat", "send", trackSpec)
    }

    fun trackPopUnlock(trackSpec: TrackSpec) {
        trackSpec.putExtra("config", configValue)
        logEvent("ai_chat", "pop_unlock", trackSpec)
    }

    fun trackPopUnlockClick(trackSpec: TrackSpec) {
        trackSpec.putExtra("config", configValue)
        logEvent("ai_chat", "pop_unlock_click", trackSpec)
    }

    fun trackPopExit(trackSpec: TrackSpec) {
        trackSpec.putExtra("config", configValue)
        logEvent("ai_chat", "pop_exit", trackSpec)
    }
}
