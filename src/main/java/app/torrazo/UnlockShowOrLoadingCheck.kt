package app.torrazo

import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.plugin.track.TrackSpec
import track.logOperateEvent

// variant 0 tracks the unlock page show; any other variant tests whether an item is a loading placeholder
class UnlockShowOrLoadingCheck(private val variant: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (variant) {
            0 -> {
                // The cast throws if value is null or not a TrackSpec.
                val spec = value as TrackSpec
                logOperateEvent("diy_theme_unlock_page", "show", spec)
                Unit
            }
            else -> {
                val item = value as Item
                // True only for loading placeholders; a null value makes the cast throw.
                item is LoadingViewItem
            }
        }
    }
}
