/*
 * Shows a discover category page: a RecyclerView fed by DiscoverHomeViewModel through
 * DiscoverHomeAdapter, plus a status page, a back icon and native and interstitial ads. initViews
 * hands the launching intent to the view model and wires the list, scroll listener and click
 * handlers. initObservers routes each LiveData to a callback built with this activity, then starts
 * the first load and tracks the page event. A retry from the status page calls the same loadInit,
 * so first loads and retries share one path.
 */
package com.bralerix.ui.main.discover.activity

import app.ui.callbacks2.ResultActionFunction
import app.discover.adapter.BannerDelegate
import app.discover.adapter.DiscoverHomeAdapter
import valtara.unit.BaseAdUnit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import base.compat.BaseCompatActivity
import app.ui.binding.BannerBinding
import app.callbacks.ActionCallback
import app.callbacks.ActionDispatcher1
import ad.control.BaseNativeAdStrategy
import app.callbacks.NavigationLambda
import app.callbacks.PageActionHandler
import app.callbacks.ResultUiCallback
import app.discover.category.CategoryDetailNab
import app.discover.category.DiscoverCategoryNab
import com.common.util.WrapContentLinearLayoutManager
import com.kk.valtara.ext.view.AdContainerView
import e90.ActivityHelper
import ui.discover.DiscoverHomeScrollListener
import app.track.event.CategoryPageEnterEvent
import app.track.event.CategoryPageExitEvent
import discover.viewmodel.DiscoverHomeViewModel

class DiscoverHomeActivity : BaseCompatActivity<BannerBinding>() {

    /**
     * Returns null while binding is unset, so callers must cope with a missing ad container.
     */
    override fun getAdContainer(): AdContainerView? {
        return binding?.adContainer
    }

    override fun getAdProvider(): BaseNativeAdStrategy {
        return DiscoverCategoryNab.DISCOVER_CATEGORY
    }

    override fun createBinding(): BannerBinding = BannerBinding.inflate(layoutInflater)

    /**
     * Builds the lazy by hand from this activity's store, factory and creation extras, so the view
     * model is scoped to this activity and created on first access.
     */
    private val viewModelLazy = ViewModelLazy<DiscoverHomeViewModel>(
        DiscoverHomeViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun initObservers() {
        with(viewModel) {
            // Observers are bound to this activity's lifecycle, so values arrive only while it is
            // active; each stream goes to its own callback object with its own int argument.
            loading.observe(this@DiscoverHomeActivity, Observer { PageActionHandler(this@DiscoverHomeActivity, 4).invoke(it) })
            empty.observe(this@DiscoverHomeActivity, Observer { ResultUiCallback(this@DiscoverHomeActivity, 5).invoke(it) })
            bannerConfig.observe(this@DiscoverHomeActivity, Observer { ActionCallback(this@DiscoverHomeActivity, 6).invoke(it) })
            items.observe(this@DiscoverHomeActivity, Observer { ResultActionFunction(this@DiscoverHomeActivity, 3).invoke(it) })
            moreItems.observe(this@DiscoverHomeActivity, Observer { ActionDispatcher1(this@DiscoverHomeActivity, 6).invoke(it) })
            // Loading starts only after every stream has an observer attached.
            loadInit()
            trackPageEvent()
        }
    }

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this, true)
    }

    /**
     * Must stay declared after viewModelLazy: the delegate expression is read during construction
     * in declaration order, and an earlier position would see it still null.
     */
    val viewModel by viewModelLazy
    internal val tracker = BannerDelegate()

    internal val adapter = DiscoverHomeAdapter()

    override fun initViews() {
        viewModel.init(intent)
        // Item clicks from the adapter go to a callback built with this activity.
        adapter.listener = NavigationLambda(this@DiscoverHomeActivity, 2)
        // Throws if binding has not been created before initViews runs.
        with(binding!!) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = WrapContentLinearLayoutManager(this@DiscoverHomeActivity)
            recyclerView.addOnScrollListener(DiscoverHomeScrollListener(this@DiscoverHomeActivity))
            iconImage.setOnClickListener {
                finish()
            }
            // Retrying reruns the initial load and does not re-read the intent.
            statusPage.setRetryListener {
                viewModel.loadInit()
            }
        }
        showInterstitialAd(CategoryPageEnterEvent.INSTANCE)
    }

    override fun onResume() {
        super.onResume()
        // Preloads three ad slots on every resume, including returns from pages opened from this
        // one.
        CategoryDetailNab.CATEGORY_DETAIL.loadAd(this)
        CategoryPageEnterEvent.INSTANCE.loadAd(this)
        CategoryPageExitEvent.INSTANCE.loadAd(this)
    }
}
