/*
 * Hosts a tabbed home screen: a ViewPager2 of category pages linked to a TabLayout, plus a status
 * view for loading and errors, a settings button and a partner entry image. onPrepareView wires
 * the pager, adapter and tabs. onLoadData then starts the category load in SydaTiaViewModel and
 * the partner entry fetch, and their LiveData results drive the status view, the adapter's pages
 * and the partner image. A tab position requested through onPendingApplied before the categories
 * arrive is held in pendingValue and applied once by onCategoriesLoaded. Page-show tracking uses a
 * name built from the current tab title.
 */
package app.sydatia

import androidx.fragment.app.Fragment
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.bralerix.data.model.partner.GalveDexEntry
import app.galvedex.PartnerEntryViewModel
import app.fragment.DeferredIntFragment
import com.bralerix.ui.settings.AppSettingsActivity
import app.ui.binding.StatusTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.keyboard.HomeCategory
import com.bralerix.ui.weiget.StatusPageView
import home.pager.CategoryPagerAdapter
import image.producers.EmptyClickListener
import track.FragmentTrackUtil
import ui.holder.LoadState
import e90.TabSelectionHighlighter

class HomeTabFragment : DeferredIntFragment<StatusTabBinding>() {

    var adapter: CategoryPagerAdapter? = null

    private val categoryViewModel by viewModels<SydaTiaViewModel>()

    /**
     * Kept as a public Lazy so the delegate below reads from it; NewInstanceFactory builds
     * PartnerEntryViewModel through its no-argument constructor.
     */
    val groupViewModel = viewModels<PartnerEntryViewModel>(
        factoryProducer = { ViewModelProvider.NewInstanceFactory() }
    )

    private val partnerEntryViewModel by groupViewModel

    private val tracker = EmptyClickListener()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }

    override fun onPrepareView() {
        // The settings button opens AppSettingsActivity.
        binding!!.ivFour.setOnClickListener {
            startActivity(Intent(requireContext(), AppSettingsActivity::class.java))
        }
        // The adapter asks this factory for the page at each position; HomeComparator in mode 0
        // returns a RalveTraListFragment for that category, which is cast to Fragment here.
        adapter = CategoryPagerAdapter(
            this
        ) { position, category -> HomeComparator(0).invoke(position, category) as Fragment }
        val viewPager = binding!!.viewPager2
        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Tab titles come from the adapter, so there are tabs only for pages the adapter holds.
        // The highlighter is registered before attach so it is already in place when the mediator
        // first builds the tabs.
        val mediator = TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager2) { tab, position ->
            tab.text = adapter?.getPageTitle(position)
        }
        val highlighter = TabSelectionHighlighter(binding!!.tabLayout)
        binding!!.tabLayout.addOnTabSelectedListener(highlighter)
        mediator.attach()
    }

    override fun logVisibility(visible: Boolean) {
        super.logVisibility(visible)
        // Reports only when the fragment becomes visible; hiding it sends nothing.
        if (visible) {
            reportPageShow()
        }
    }

    override fun onLoadData() {
        // Retry reruns the same load, and its state updates come back through the observers below.
        binding!!.statusPage.setRetryListener { categoryViewModel.load() }
        categoryViewModel.loadingState.observe(this) { onLoadingState(it) }
        categoryViewModel.categories.observe(this) { onCategoriesLoaded(it) }
        // Starts the coroutine in SydaTiaViewModel, which posts LOADING and then either the
        // category list with COMPLETE, or ERROR.
        categoryViewModel.load()

        partnerEntryViewModel.entry.observe(viewLifecycleOwner) { onPartnerEntryLoaded(it) }
        partnerEntryViewModel.fetchPartnerEntry()
    }

    private fun onPartnerEntryLoaded(entry: GalveDexEntry?) {
        // The view model posts an entry only when the partner entry is enabled; hidden without one.
        binding!!.imageTwo.isVisible = entry != null
    }

    private fun onLoadingState(state: LoadState?) {
        val statusPage: StatusPageView = binding!!.statusPage
        // COMPLETE and a null state both fall to else, which hides the whole status page so the
        // pager shows.
        when (state) {
            LoadState.LOADING -> {
                statusPage.setLoadingVisible(true)
            }

            LoadState.ERROR -> {
                statusPage.setErrorVisible(true)
            }

            else -> {
                statusPage.isVisible = false
            }
        }
    }

    private fun onCategoriesLoaded(categories: List<HomeCategory>?) {
        // A null or empty list leaves the adapter's earlier pages and any pending tab untouched.
        if (categories.isNullOrEmpty()) return
        adapter?.setCategories(categories)
        // null (or -1) means no pending tab. The jump is made without animation, then cleared so it happens
        // once.
        val pending = pendingValue
        if (pending != null && pending != -1) {
            binding!!.viewPager2.setCurrentItem(pending, false)
            pendingValue = null
        }
    }

    /**
     * Example: a key of 2 that arrives before the categories load is stored; onCategoriesLoaded
     * then jumps to page 2 and clears it. Once categories exist, the jump is immediate.
     */
    override fun onPendingApplied(key: Int) {
        // Wait for categories to be loaded
        if (categoryViewModel.categories.value.isNullOrEmpty()) {
            pendingValue = key
            return
        }
        if (key != -1) {
            // The safe calls make this a no-op when there is no binding.
            binding?.viewPager2?.setCurrentItem(key, false)
        }
    }

    fun getPageName(): String {
        // With a title "Anime" this yields "sydatia_page_Anime". With no tabs or an empty title
        // it yields "sydatia_page".
        if ((binding?.tabLayout?.tabCount ?: 0) > 0) {
            // Falls back to position 0 without a binding, and to an empty title, and so the plain
            // name, without an adapter.
            val currentPosition = binding?.viewPager2?.currentItem ?: 0
            val title = adapter?.getPageTitle(currentPosition) ?: ""
            if (title.isNotEmpty()) {
                return "sydatia_page_$title"
            }
        }
        return "sydatia_page"
    }

    fun reportPageShow() {
        // Skips reporting until the tab strip holds at least one tab, which the mediator adds from
        // the adapter's pages.
        if ((binding?.tabLayout?.tabCount ?: 0) > 0) {
            FragmentTrackUtil.trackListPageShow(this, getPageName())
        }
    }

    companion object {
    }

    override fun createBinding(inflater: LayoutInflater, ribbon: ViewGroup?): StatusTabBinding {
        val rootView = inflater.inflate(R.layout.fragment_sydatia_group, ribbon, false)
        // missingViewId always names the view being looked up, so when a lookup returns null the
        // exception reports that view's resource name. For example, a layout without
        // ivPartnerEntry fails with a message naming ivPartnerEntry.
        var missingViewId = R.id.app_more
        val id = rootView.findViewById<AppCompatImageView?>(R.id.app_more)
        if (id != null) {
            missingViewId = R.id.categoryStatusView
            val id2 = rootView.findViewById<StatusPageView?>(R.id.categoryStatusView)
            if (id2 != null) {
                missingViewId = R.id.ivPartnerEntry
                val id3 = rootView.findViewById<AppCompatImageView?>(R.id.ivPartnerEntry)
                if (id3 != null) {
                    missingViewId = R.id.tabLayout
                    val id4 = rootView.findViewById<TabLayout?>(R.id.tabLayout)
                    if (id4 != null) {
                        // toolBar and toolbar_title must exist for binding to succeed, although
                        // only the app_more, status, partner entry, tab layout and pager views are
                        // passed to StatusTabBinding.
                        missingViewId = R.id.toolBar
                        val id5 = rootView.findViewById<RelativeLayout?>(R.id.toolBar)
                        if (id5 != null) {
                            missingViewId = R.id.toolbar_title
                            val id6 = rootView.findViewById<AppCompatTextView?>(R.id.toolbar_title)
                            if (id6 != null) {
                                missingViewId = R.id.viewPager2
                                val id7 = rootView.findViewById<ViewPager2?>(R.id.viewPager2)
                                if (id7 != null) {
                                    // The cast requires the layout root to be a ConstraintLayout;
                                    // any other root throws ClassCastException.
                                    return StatusTabBinding(
                                        rootView as ConstraintLayout,
                                        id,
                                        id2,
                                        id3,
                                        id4,
                                        id7,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val missingId = "Missing required view with ID: "
        val resName = rootView.resources.getResourceName(missingViewId)
        throw NullPointerException(missingId + resName)
    }
}
