/*
 * Serves two callback paths: the item methods change item selection and the fragment's shared view
 * model, and onPageSelected records show and slide tracking for a pager of string resources. Host
 * is cast afresh in each path, so a method called with the other kind of host throws
 * ClassCastException. The scroll callbacks do nothing.
 */
package app.ui.britenix

import com.bralerix.selledor.data.SelleDorChildItem
import com.bralerix.ui.entry.guide.activity.AppInstallGuidResourceActivity2
import app.common.resource.Event
import pagechange.PageChangeListener
import track.logEvent

// The host is the auto-wall fragment for the item callbacks and the guide activity for the page callbacks.
class WallSelectionListener(
    private val host: Any,
) : PageChangeListener {
    /**
     * The cast runs on each access, so construction succeeds with either host and a wrong host
     * fails only when an item callback runs.
     */
    private val fragment: SelleDorUnlockFragment
        get() = host as SelleDorUnlockFragment

    /**
     * fold true clears the first entry's selected flag and false sets it. The logged name is the
     * opposite word: fold true logs select_unfoldclick.
     */
    fun onFoldChanged(fold: Boolean) {
        val adapter = fragment.wallAdapter
        adapter.items.firstOrNull()?.let {
            it.selected = !fold
        }
        adapter.notifyDataSetChanged()
        if (fold) {
            logEvent(
                layout = "selledor",
                item = "select_unfoldclick",
                spec = fragment.viewModel.buildTrackSpec(),
            )
        } else {
            logEvent(
                layout = "selledor",
                item = "select_foldclick",
                spec = fragment.viewModel.buildTrackSpec(),
            )
        }
    }

    fun selectItem(item: SelleDorChildItem) {
        // The flag is set on the item object before refreshSelection, so the view model sees the
        // new state when it recomputes.
        item.isSelect = true
        fragment.viewModel.refreshSelection()
    }

    override fun onPageScrolled(positionOffset: Float) {}

    fun deselectItem(item: SelleDorChildItem) {
        item.isSelect = false
        fragment.viewModel.refreshSelection()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    fun onItemClicked(
        item: SelleDorChildItem,
        clickType: String,
    ) {
        val viewModel = fragment.viewModel
        // Setting clickEvent.value dispatches to active observers at once, so clickType and
        // unlockItem must already hold the new values.
        viewModel.clickType = clickType
        viewModel.unlockItem = item
        viewModel.clickEvent.value = Event(true)
        viewModel.refreshSelection()
    }

    override fun onPageSelected(position: Int) {
        // Negative positions and positions at or past the list size are ignored. Each item in the
        // list is cast to String.
        if (position >= 0) {
            val activity = host as AppInstallGuidResourceActivity2
            val adapter = activity.resourceAdapter
            if (position < adapter.items.size) {
                val resource = adapter.items[position] as String
                activity.viewModel.trackShow(resource)
                activity.updateNextButton(position, adapter.items.size)
                // The first selected page has no previous page, so trackSlide runs only from the
                // second selection on.
                if (activity.viewModel.isInitialSelection) {
                    activity.viewModel.isInitialSelection = false
                } else {
                    val lastPosition = activity.viewModel.lastPosition
                    // trackSlide is skipped when lastPosition is negative or past the end of the
                    // current list.
                    if (lastPosition >= 0 && lastPosition < adapter.items.size) {
                        val lastResource = adapter.items[lastPosition] as String
                        activity.viewModel.trackSlide(lastResource)
                    }
                }
                // Saved only for in-range positions. Selecting 0 and then 2 tracks a show for 0,
                // then a show for 2 and a slide for item 0.
                activity.viewModel.lastPosition = position
            }
        }
    }
}
