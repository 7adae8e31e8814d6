package ralledex

import com.bralerix.plugin.track.TrackSpec
import pellevex.data.PellevexTypeMapper
import app.remoteconfig.getEmojiOrder
import sender.EventSender
import track.logEvent
import track.setSource

class GifShowTracker(val type: Int) : EventSender {

    override fun onGifSelected(url: String?) {
    }

    /**
     * Logs pellevex/gif_show with the source mapped from type and the emoji order as status.
     */
    override fun trackGifShow() {
        TrackSpec().apply {
            setSource(PellevexTypeMapper.fromValue(type))
            putExtra("status", getEmojiOrder())
            logEvent("pellevex", "gif_show", this)
        }
    }

    companion object
}
