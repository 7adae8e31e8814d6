/*
 * Shows one category of font resources that ZalleRioListViewModel supplies. onPrepareView builds
 * the adapter, passes the category from the arguments to the view model and starts the first load.
 * onLoadData then observes the view model's LiveData: item lists replace the adapter's content,
 * further pages are appended, and error and empty flags drive the status page. The same step wires
 * paging on scroll, retry, ad-cover visibility and opening a tapped font's detail page. Native ads
 * held in the adapter's items are released when the view is destroyed.
 */
package zallerio.ui

import app.zallerio.ui.ZalleRioListAdapter
import app.common.resource.Event
import com.bralerix.zallerio.RalnoRaActivity
import com.bralerix.zallerio.model.ZalleRioResourceItem
import navigation.ActivityLauncher
import ad.control.destroyNativeAds
import adloader.preloadAd
import raltetor.AdCoverManager
import adconfig.DetailPageAdState as FontDetailPage
import adconfig.FontHomePage
import adplace.FontStorePage
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseCompatFragment
import app.callback.IntCallback
import com.bralerix.ui.weiget.StatusPageView
import app.media2.ExperimentFlags
import zallerio.ZalleRioManager
import app.ui.binding.StatusListBinding5
import com.bralerix.ui.settings.FunctionObserver
import zallerio.ui2.ZalleRioListViewModel
import com.bralerix.data.model.Item

class ZalleRioListFragment : BaseCompatFragment<StatusListBinding5>() {

    /**
     * Kept so that onCategoryRefresh can skip refresh events naming this same category.
     */
    private var categoryName: String? = null
    internal var adapter: ZalleRioListAdapter? = null
    internal val viewModel by viewModels<ZalleRioListViewModel>()

    override fun onPrepareView() {
        adapter = ZalleRioListAdapter(requireContext())
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.setHasFixedSize(true)
        // Missing arguments or keys fall back to an empty string. An empty name later makes
        // onResourcesChanged use the tab name "cool_font".
        val key = arguments?.getString(EXTRA_CATEGORY_KEY) ?: ""
        val name = arguments?.getString(EXTRA_CATEGORY_NAME) ?: ""
        categoryName = name
        viewModel.categoryKey = key
        viewModel.categoryName = name
        // Results of this load arrive only through the observers that onLoadData registers.
        viewModel.loadInitial()
    }

    override fun logVisibility(visibility: Boolean) {
        super.logVisibility(visibility)
        // Only becoming visible calls updateAddedState. Becoming hidden does nothing beyond the
        // base call.
        if (visibility) {
            adapter?.updateAddedState()
        }
    }

    override fun onLoadData() {
        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        viewModel.items.observe(viewLifecycleOwner) { this.onItemsChanged(it) }
        viewModel.loadMore.observe(viewLifecycleOwner) { this.onLoadMoreChanged(it) }
        viewModel.loading.observe(viewLifecycleOwner) { this.onLoadingChanged(it) }
        viewModel.empty.observe(viewLifecycleOwner) { this.onEmptyChanged(it) }
        viewModel.errors.observe(viewLifecycleOwner) { this.onErrorChanged(it) }
        viewModel.categoryRefresh.observe(viewLifecycleOwner) { this.onCategoryRefresh(it) }
        adapter?.resourcesData?.observe(viewLifecycleOwner, FunctionObserver { this.onResourcesChanged(it) })
        // Maps an adapter position to the view model's ofItem.
        adapter?.adListener = IntCallback { position: Int ->
            viewModel.ofItem(position)
        }
        binding!!.statusPageView.setRetryListener { this.onRetry() }
        ZalleRioManager.getInstance().refresh.observe(viewLifecycleOwner) { this.onRefresh(it) }
        // The cast assumes that the layout gives the RecyclerView a LinearLayoutManager. Any other
        // layout manager throws ClassCastException here.
        val layoutManager = binding!!.recyclerView.layoutManager as LinearLayoutManager
        binding!!.recyclerView.addOnScrollListener(ScrollLoadListener(layoutManager, this))
        // While an ad cover is shown, the adapter's ads are turned off, and they are turned back
        // on when the cover hides. Both are skipped while this fragment is hidden.
        AdCoverManager.addObserver(viewLifecycleOwner, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                if (!isHidden) {
                    adapter?.setAdsShown(false)
                }
            }

            override fun onCoverHidden() {
                if (!isHidden) {
                    adapter?.setAdsShown(true)
                }
            }
        })
    }

    fun onItemsChanged(data: List<Any>?) {
        if (adapter == null) {
            return
        }
        // Any delivered list, even an empty or null one, moves the status page from loading, error
        // or empty to OK before the list is submitted.
        if (binding!!.statusPageView.currentStatus != StatusPageView.STATE_OK) {
            binding!!.statusPageView.setState(StatusPageView.STATE_OK)
        }
        adapter!!.submitList(data)
    }

    fun onLoadMoreChanged(page: List<Item>) {
        // The view model posts each further page (empty at the end); it is appended to the list.
        if (page.isNotEmpty()) {
            // The adapter gets a new concatenated list, so 20 current items plus a page of 10
            // gives 30.
            adapter?.let { it.submitList(it.items + page) }
        }
    }

    /**
     * The loading flag is ignored. The loading state is set only by onRetry.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onLoadingChanged(loading: Boolean) {
    }

    fun onEmptyChanged(empty: Boolean) {
        if (empty) {
            // A false value leaves the current status unchanged.
            binding!!.statusPageView.setState(StatusPageView.STATE_EMPTY)
        }
    }

    fun onErrorChanged(error: Boolean) {
        if (error) {
            binding!!.statusPageView.setState(StatusPageView.STATE_ERROR)
        } else if (binding!!.statusPageView.currentStatus != StatusPageView.STATE_OK) {
            binding!!.statusPageView.setState(StatusPageView.STATE_OK)
        }
    }

    fun onCategoryRefresh(text: String?) {
        // TextUtils.equals treats two nulls as equal, so a null text with a null categoryName is
        // skipped too.
        if (!TextUtils.equals(text, categoryName)) {
            adapter?.updateAddedState()
        }
    }

    fun onResourcesChanged(resource: Any?) {
        // A tapped font (the adapter's one-time event) opens its detail page, the source naming the tab.
        val item = (resource as? Event<*>)?.getContentIfNotHandled() as? ZalleRioResourceItem ?: return
        // A category name "sport" gives the source "customize_page_sport". An empty name gives
        // "customize_page_cool_font".
        val tabName = viewModel.categoryName.ifEmpty { "cool_font" }
        ActivityLauncher.start(requireActivity(), RalnoRaActivity.createIntent(requireActivity(), "customize_page_$tabName", item.resource))
    }

    @Suppress("UNUSED_PARAMETER")
    fun onRefresh(refreshed: Any?) {
        // The refreshed value is ignored. Any refresh only updates the adapter's added state.
        if (adapter == null) {
            return
        }
        adapter!!.updateAddedState()
    }

    fun onRetry() {
        // The loading state stays until the items or errors observer switches the status page.
        binding!!.statusPageView.setState(StatusPageView.STATE_LOADING)
        viewModel.loadInitial()
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // The experiment flag chooses between preloading the detail-page ad and the store-page ad.
        // The home-page ad is preloaded on every resume.
        if (ExperimentFlags.isConfigEnabled("cf_detail_config", "key", "cf_detail_config", "1", true)) {
            FontDetailPage.preloadAd(activity)
        } else {
            FontStorePage.preloadAd(activity)
        }
        FontHomePage.preloadAd(activity)
    }

    override fun onDestroyView() {
        if (adapter != null) {
            // Native ads in the adapter's items are released before the base class tears down the
            // view.
            destroyNativeAds(adapter!!.items)
        }
        super.onDestroyView()
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): StatusListBinding5 {
        return StatusListBinding5.inflate(layoutInflater, viewGroup, false)
    }

    companion object {
        private const val EXTRA_CATEGORY_KEY = "extra_category_key"
        private const val EXTRA_CATEGORY_NAME = "extra_category_name"

        /**
         * The key and name go into the fragment arguments, so they survive when the system
         * recreates the fragment.
         */
        fun newInstance(categoryKey: String, categoryName: String): ZalleRioListFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_CATEGORY_KEY, categoryKey)
            bundle.putString(EXTRA_CATEGORY_NAME, categoryName)
            val fragment: ZalleRioListFragment = ZalleRioListFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
