/*
 * Reports a giphy "gif_show" tracking event whose source is GiphySource type 1 and whose "status"
 * extra is the emoji order. It also records keywords into RecentSets.
 */
package app.giphy

import sender.EventSender
import app.giphy.data.RecentSets
import app.giphy.model.GiphySource
import app.remoteconfig.getEmojiOrder
import com.bralerix.plugin.track.TrackSpec
import track.logEvent
import track.setSource

class GiphyEventSender : EventSender {
    override fun sendShowEvent() {
        logEvent("giphy", "gif_show", TrackSpec().apply {
            setSource(GiphySource.forType(1))
            putExtra("status", getEmojiOrder())
        })
    }

    override fun recordKeyword(info: String?) {
        // A null keyword is stored as an empty string rather than skipped.
        RecentSets.add(info ?: "")

    }

    companion object
}
