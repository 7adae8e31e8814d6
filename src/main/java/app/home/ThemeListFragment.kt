/*
 * Shows one category's themes in a two-column grid, fed by ThemeListViewModel. onPrepareView reads
 * the arguments, sets the view model's category, starts the first load and builds the adapter and
 * layout. onLoadData observes the view model's LiveData and wires the adapter's listeners. The
 * listeners are attached only if the adapter already exists at that point. Later pages arrive
 * through ScrollListener, and queued ad slots are first requested with the activity and then
 * swapped into the list once their ad is loaded.
 */
package app.home

import android.os.Bundle
import raltetor.AdCoverManager
import android.annotation.SuppressLint
import android.content.Intent
import ads.model.EmbeddedAd
import com.bralerix.data.model.NativeAdItem
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.IntCallback
import app.callback.ValueCallback2
import app.home.adapter.ThemeListAdapter
import app.common.resource.DebugFlags
import app.ui.base.BaseCompatFragment
import app.ui.binding.ThemeHomeBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.ThemePageItem
import com.bralerix.ui.themes.detail.ThemeDetailNavigator

class ThemeListFragment : BaseCompatFragment<ThemeHomeBinding>() {

    private val owner by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Scoped to this fragment itself, so each tab instance keeps its own list state.
     */
    val viewModel by viewModels<ThemeListViewModel>({ owner })

    /**
     * ThemeListSpanSizeLookup reads its items to size grid cells; it stays null until
     * onPrepareView.
     */
    var adapter: ThemeListAdapter? = null
    private var apiKey = ""
    private var tabName = ""

    override fun onLoadData() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // do not outlive it.
        viewModel.loading.observe(viewLifecycleOwner, this::loading)
        viewModel.empty.observe(viewLifecycleOwner, this::empty)
        viewModel.items.observe(viewLifecycleOwner, this::showItems)
        viewModel.moreItems.observe(viewLifecycleOwner, this::showMoreItems)
        viewModel.pageStateView.observe(viewLifecycleOwner, this::showAdAt)
        viewModel.actionEventView.observe(viewLifecycleOwner, this::onAdShown)

        // Only ThemePageItem entries open the detail screen; taps on other item types do nothing.
        adapter?.previewListener = object : ValueCallback2<Item> {
            override fun accept(item: Item) {
                if (item is ThemePageItem) {
                    val pageItem = item.pageItem
                    val intent = ThemeDetailNavigator.createItemIntent(requireActivity(), pageItem.toItem(), tabName, "more_apps")
                    // For tab "Recommend" the extra is "keyboard_page_Recommend".
                    intent.putExtra("page_name", "keyboard_page_$tabName")
                    // If the detail activity is already in the task, the activities above it are
                    // cleared rather than a new copy being stacked.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    requireActivity().startActivity(intent)
                }
            }
        }
        adapter?.adListener = object : IntCallback {
            override fun accept(value: Int) {
                // The tapped adapter position is handed to the view model unchanged.
                viewModel.ofItem(value)
            }
        }
        binding!!.statusPage.setRetryListener {
            // The loading state is shown at once, before the reload's own loading value arrives.
            loading(true)
            viewModel.loadInitial()
        }
        AdCoverManager.addObserver(viewLifecycleOwner, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                if (DebugFlags.enabled) Log.d("ThemeListFragment", "onCoverShow()")
                // A hidden tab leaves its adapter alone, so only the visible list hides or shows
                // its ads while the cover is up.
                if (!isHidden) {
                    if (DebugFlags.enabled) Log.d("ThemeListFragment", "onCoverShow() realCall")
                    adapter?.setAdsShown(false)
                }
            }

            override fun onCoverHidden() {
                if (DebugFlags.enabled) Log.d("ThemeListFragment", "onCoverClose()")
                if (!isHidden) {
                    if (DebugFlags.enabled) Log.d("ThemeListFragment", "onCoverClose() realCall")
                    adapter?.setAdsShown(true)
                }
            }
        })
    }


    /** The status cover shows the loading state while [loading] is true. */
    private fun loading(loading: Boolean?) {
        binding?.statusPage?.setLoadingVisible(loading == true)
    }

    /** An empty first page shows the error state, whose retry loads it again. */
    private fun empty(empty: Boolean?) {
        binding?.statusPage?.setErrorVisible(empty == true)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showItems(items: List<Item>?) {
        val adapter = adapter ?: return
        // The whole list is replaced, so a full refresh is used instead of per-item notifications.
        adapter.items.clear()
        adapter.items.addAll(items.orEmpty())
        adapter.notifyDataSetChanged()
    }

    private fun showMoreItems(items: List<Item>?) {
        val adapter = adapter ?: return
        // An empty or null page adds nothing and sends no notification.
        if (items.isNullOrEmpty()) return
        val start = adapter.items.size
        adapter.items.addAll(items)
        // For example, with 20 items and a page of 10, items 20 to 29 are reported as inserted.
        adapter.notifyItemRangeInserted(start, items.size)
    }

    /** The queued ad slot at [position] is shown once the activity can host its ad. */
    private fun showAdAt(position: Int?) {
        val activity = activity ?: return
        // The ad request needs an attached activity; a null position is ignored.
        if (position != null) viewModel.requestEmbeddedAd(activity, position)
    }

    /** A loaded ad takes the place of the slot it was queued for. */
    private fun onAdShown(shown: Pair<Int, EmbeddedAd>?) {
        val (position, ad) = shown ?: return
        val adapter = adapter ?: return
        // A slot outside the current list is dropped; for example, with 20 items (lastIndex 19),
        // position 25 is ignored.
        if (position in 0..adapter.items.lastIndex) {
            // The ad replaces the placeholder in place, so other positions do not shift.
            adapter.items[position] = NativeAdItem(ad)
            adapter.notifyItemChanged(position)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ThemeHomeBinding {
        return ThemeHomeBinding.inflate(inflater, container, false)
    }

    override fun onPrepareView() {
        arguments?.apply {
            // Missing arguments leave the key and tab name empty.
            apiKey = getString("request_api_key") ?: ""
            tabName = getString("tab_name") ?: ""
            getInt("tab_position", -1)
        }
        // The category must be set before loadInitial, which loads from it.
        viewModel.category = apiKey
        viewModel.loadInitial()
        adapter = ThemeListAdapter(requireActivity())
        binding!!.recyclerList.apply {
            layoutManager = GridLayoutManager(requireActivity(), 2)
            // Only the "Recommend" tab gets side and top padding; its bottom padding is 0.
            if (tabName == "Recommend") {
                val padding = resources.getDimensionPixelSize(R.dimen.more_apps_list_padding_horizontal)
                setPadding(padding, resources.getDimensionPixelSize(R.dimen.keyboard_list_content_padding_top), padding, 0)
            }
            adapter = this@ThemeListFragment.adapter
        }
        (binding!!.recyclerList.layoutManager as? GridLayoutManager)?.let { gridLayoutManager ->
            gridLayoutManager.spanCount = 2
            // The lookup lets ThemePageItem entries take one column and all other items the full
            // width.
            gridLayoutManager.spanSizeLookup = ThemeListSpanSizeLookup(this)
        }
        binding!!.recyclerList.addOnScrollListener(ScrollListener(this))
    }

    companion object {
        /** A list of the themes under [apiKey], shown as the tab [tabName] at [tabPosition]. */
        fun tab(tabPosition: Int, apiKey: String, tabName: String): ThemeListFragment {
            return ThemeListFragment().apply {
                // These keys must match the ones onPrepareView reads.
                arguments = Bundle().apply {
                    putString("request_api_key", apiKey)
                    putString("tab_name", tabName)
                    putInt("tab_position", tabPosition)
                }
            }
        }
    }
}
