package com.google.android.play.core.assetpacks

import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity
import pagechange.PageChangeListener

/**
 * Page listener of the discover banner (ActionCallback kind 6): when a banner page is selected,
 * reports the banner shown on it.
 */
class DiscoverBannerPageChangeListener(private val activity: DiscoverHomeActivity) : PageChangeListener {

    override fun onPageScrolled(offset: Float) {}

    override fun onPageSelected(position: Int) {
        val index = activity.tracker.getRealPosition(position)
        if (index >= 0) {
            activity.viewModel.trackBannerShown(activity.tracker.items[index])
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
