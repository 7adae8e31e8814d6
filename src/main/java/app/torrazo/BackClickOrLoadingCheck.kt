package app.torrazo

import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.plugin.track.TrackSpec
import track.logEvent

// variant 0 tracks the back click; any other variant tests whether an item is a loading placeholder
class BackClickOrLoadingCheck(private val variant: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (variant) {
            0 -> {
                // The cast throws if value is null or not a TrackSpec.
                val spec = value as TrackSpec
                logEvent("diy_theme_page", "back_click", spec)
                // Returns Unit so this branch fits the Any result.
                Unit
            }
            else -> {
                val item = value as Item
                item is LoadingViewItem
            }
        }
    }
}
