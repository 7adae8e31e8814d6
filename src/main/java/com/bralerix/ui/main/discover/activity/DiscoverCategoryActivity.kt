/*
 * Shows a detail screen for one discover category, with a tabbed ViewPager2, a header image and
 * title, and a native ad container. initData reads the selected DiscoverCategory from the "item"
 * extra and closes the screen if it is absent. Otherwise it seeds the view model, loads the
 * thumbnail with Glide and logs a show event. initViews builds the pager adapter, binds tabs to
 * pages and stores the "enter_type" extra. Ad cover callbacks toggle the ad container, and each
 * resume loads the exit-event ad.
 */
package com.bralerix.ui.main.discover.activity

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import raltetor.AdCoverManager

import app.callbacks.EventFunction

import app.discover.adapter.CategoryPagerAdapter

import app.discover.category.CategoryDetailNab

import app.track.event.CategoryPageEnterEvent
import app.track.event.CategoryPageExitEvent

import app.ui.binding.TabAdBinding

import base.compat.BaseCompatActivity

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.discover.data.DiscoverCategory
import com.bralerix.widget.hide
import com.bralerix.widget.show

import ad.control.BaseNativeAdStrategy

import discover.viewmodel.DiscoverCategoryViewModel

import e90.ActivityHelper
import e90.LazyValues
import e90.TabItemConfig

import androidx.core.content.IntentCompat
import navigation.IntentExtras

import track.logEvent

import ui.discover.DiscoverCategoryTabListener

class DiscoverCategoryActivity : BaseCompatActivity<TabAdBinding>() {

    /**
     * The viewModels delegate scopes this view model to the activity, so it outlives configuration
     * changes.
     */
    private val viewModel by viewModels<DiscoverCategoryViewModel>()
    /**
     * Null until initViews creates it, which is why the tab title lambda reads it through safe
     * calls.
     */
    internal var categoryAdapter: CategoryPagerAdapter? = null

    override fun getAdProvider(): BaseNativeAdStrategy = CategoryDetailNab.CATEGORY_DETAIL

    override fun getAdContainer(): AdContainerView? {
        return binding?.adContainer
    }

    override fun createBinding(): TabAdBinding {
        return TabAdBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The activity is the lifecycle owner, so category emissions reach EventFunction only
        // while the activity is active.
        viewModel.categories.observe(this) { categories -> EventFunction(this, 6).invoke(categories) }
        // Ad container visibility follows the cover state: shown on cover shown, hidden on cover
        // hidden.
        AdCoverManager.addObserver(
            this,
            object : AdCoverManager.CoverObserver {
                override fun onCoverShown() {
                    binding?.adContainer?.show()
                }

                override fun onCoverHidden() {
                    binding?.adContainer?.hide()
                }
            }
        )

        val selected = intent?.let { IntentCompat.getParcelableExtra(it, "item", DiscoverCategory::class.java) }
        // A missing extra, or one of another type, ends the screen before any binding access
        // below.
        if (selected == null) {
            finish()
            return
        } else {
            // The source falls back to an empty string when the intent carries none.
            viewModel.pageName = IntentExtras.getSource(intent, "")
            viewModel.selectedCategory = selected
            // Before any other data arrives, the live list holds only the selected category.
            viewModel.categoryLiveData.value = arrayListOf(selected)

            Glide.with(binding!!.firstImage)
                .load(selected.thumbUrl)
                .into(binding!!.firstImage)
            binding!!.titleText.text = selected.title

            val trackSpec = TrackSpec()
            trackSpec.pageName = viewModel.pageName
            trackSpec.title = viewModel.selectedCategory?.title ?: ""
            // The value logged is whatever viewModel.enterType holds at this point, since
            // initViews is what assigns it from the intent.
            trackSpec.putExtra("enter_type", viewModel.enterType)
            logEvent("category_detail_page", "show", trackSpec)
        }
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        }

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this, true)
    }

    override fun initViews() {
        categoryAdapter = CategoryPagerAdapter(this)
        binding!!.viewPager.adapter = categoryAdapter
        // Each tab takes the title of the adapter category at its position, and a position past
        // the list gives a null title.
        val mediator = TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager,
        ) { tab, position -> tab.text = categoryAdapter?.categories?.getOrNull(position)?.title }
        binding!!.tabLayout.addOnTabSelectedListener(
            TabItemConfig(binding!!.tabLayout, LazyValues.tabPair.value)
        )
        // TabLayoutMediator.attach requires the pager to have an adapter already, so the adapter
        // is set first.
        mediator.attach()
        binding!!.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding!!.tabLayout.addOnTabSelectedListener(DiscoverCategoryTabListener(this))
        binding!!.secondImage.setOnClickListener { finish() }
        showInterstitialAd(CategoryPageEnterEvent.INSTANCE)
        // An absent "enter_type" extra becomes an empty string.
        val enterType = intent?.getStringExtra("enter_type") ?: ""
        viewModel.enterType = enterType
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen loads the exit ad again.
        CategoryPageExitEvent.INSTANCE.loadAd(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
