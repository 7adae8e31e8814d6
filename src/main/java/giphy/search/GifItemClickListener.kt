package giphy.search

import com.giphy.sdk.ui.universallist.SmartItemData

/**
 * Fills a click-handler slot; the item and position are ignored.
 */
class GifItemClickListener : (SmartItemData, Int) -> Unit {
    // Item clicks in the search grid need no handling here
    override fun invoke(item: SmartItemData, position: Int) {
    }
}
