/*
 * Switches the search container between its loading view and its result view as the grid's network
 * state changes.
 */
package giphy.search

import android.view.View
import com.giphy.sdk.ui.pagination.NetworkState
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView
import com.bralerix.giphy.keyboard.search.GiphySearchContainerView

class SearchStateObserver(
    private val recyclerView: SmartGridRecyclerView,
    private val searchContainer: GiphySearchContainerView
) : (NetworkState) -> Unit {

    override fun invoke(state: NetworkState) {
        // Status ordinal 1: while the grid holds at most one item, the loading view replaces the results
        when (state.status.ordinal) {
            1 -> {
                // With two or more items shown, the results stay visible instead of being hidden.
                if (recyclerView.gifsAdapter.getItemCount() <= 1) {
                    searchContainer.searchResultView.visibility = View.GONE
                    searchContainer.loadingView.visibility = View.VISIBLE
                }
            }
            else -> {
                // Any other status hides loading and shows results, whatever the grid holds.
                searchContainer.loadingView.visibility = View.GONE
                searchContainer.searchResultView.visibility = View.VISIBLE
            }
        }
    }
}
