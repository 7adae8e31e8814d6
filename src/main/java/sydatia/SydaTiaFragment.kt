/*
 * Hosts a TabLayout above a ViewPager2 of category list pages, filled from HomeSydaTia1ViewModel.
 * onPrepareView builds the adapter and links tabs to pages through TabLayoutMediator, with
 * CallbackDelegate drawing each tab. onLoadData registers the retry listener and observers, then
 * starts the fetch. A requested tab that arrives before categories exist is kept as pendingValue;
 * otherwise it is selected at once. Each time the fragment becomes visible, it logs a page name
 * built from the current page's title.
 */
package sydatia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.room.e0_2
import androidx.room.SydaTiaRetryAction
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.fragment.DeferredIntFragment
import app.theme.group.ThemeCallbackLambda
import app.ui.binding.SydaTiaBinding
import com.google.android.material.tabs.TabLayoutMediator
import helper.FragmentHelper
import home.pager.CategoryPagerAdapter
import e90.LazyValues
import e90.TabItemConfig
import track.FragmentTrackUtil

class SydaTiaFragment : DeferredIntFragment<SydaTiaBinding>() {

    //监听页面变化
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {

        }
    }

    /**
     * Public so that CallbackDelegate can read page titles. It is null until onPrepareView runs.
     */
    var pagerAdapter : CategoryPagerAdapter? = null

    private val viewModel by viewModels < HomeSydaTia1ViewModel>()

    private val fragmentHelper = FragmentHelper()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SydaTiaBinding {
        return SydaTiaBinding.inflate(inflater, container, false)
    }

    override fun onLoadData() {
        val binding = binding as SydaTiaBinding
        binding.categoryStatusView.setRetryListener(SydaTiaRetryAction(this, 4))
        // Both observers are registered before the fetch starts, so the LOADING state and the
        // result both reach them.
        viewModel.loadState.observe(this) { ThemeCallbackLambda(this, 4).invoke(it) }
        viewModel.categories.observe(this) { e0_2(this, 5).invoke(it) }
        viewModel.fetchSydaTiaHomeCategories()
    }



    override fun onPrepareView() {
        pagerAdapter = CategoryPagerAdapter(
            fragment = this, factory = HomeCategoryFragmentFactory()
        )
        val binding = binding as SydaTiaBinding
        binding.viewPager2.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(pageChangeCallback)
        }

        // Kind 0 is passed here, but only onConfigureTab is used, to build each tab's custom view.
        val mediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager2, CallbackDelegate(this, 0)
        )
        binding.tabLayout.addOnTabSelectedListener(TabItemConfig(binding.tabLayout, LazyValues.tabStyle.value))
        // The selection listener is added before attach, which fills the tabs.
        mediator.attach()
    }

    override fun logVisibility(isVisible: Boolean) {
        super.logVisibility(isVisible)
        // Only the change to visible is reported; hiding logs nothing.
        if (isVisible) {
            reportPageView()
        }
    }


    override fun onPendingApplied(pendingValue: Int) {
        // The pending value is stored while no categories are loaded; once they exist its tab is
        // selected.
        if (viewModel.categories.value.isNullOrEmpty()) {
            // pendingValue is a field inherited from DeferredIntFragment.
            this.pendingValue = pendingValue
        } else {
            selectTab(pendingValue)
        }
    }

    /** Hides the category status cover once the categories are in. */
    fun showContent() {
        // Does nothing once the view binding is gone.
        binding?.categoryStatusView?.showStatusContent()
    }

    /** Shows the category page at [position]; a position with no tab is ignored. */
    fun selectTab(position: Int) {
        val binding = binding ?: return
        // getTabAt returns null for positions outside the tab range, so those requests have no
        // effect.
        binding.tabLayout.getTabAt(position)?.let { binding.tabLayout.selectTab(it) }
    }

    internal fun reportPageView() {
        val binding = binding
        // With no binding or no tabs yet, no page view is logged.
        if (binding == null || binding.tabLayout.tabCount <= 0) return
        val tab =
            if (binding.tabLayout.tabCount > 0) binding.viewPager2.currentItem else 0
        // If the adapter is missing or has no title, the title falls back to an empty string and
        // the plain name is used.
        val pageTitle = pagerAdapter?.getPageTitle(tab) ?: ""
        // A title "Anime" gives "sydatia_page_Anime". An empty or missing title gives plain
        // "sydatia_page".
        val pageName = if (pageTitle.isNotEmpty()) {
            "sydatia_page_" + pageTitle.toString()
        } else {
            "sydatia_page"
        }
        FragmentTrackUtil.trackListPageShow(this, pageName)
    }



    companion object


}
