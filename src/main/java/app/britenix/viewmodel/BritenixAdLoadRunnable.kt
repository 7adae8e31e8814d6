/*
 * When run, loads one banner ad for a list position, sized by the list's padding and the ad
 * container's margins. The result goes to a callback bound to the same fragment and position.
 */
package app.britenix.viewmodel

import adchannel.ChannelType
import ads.request.LoadParams
import app.bootstrap.AppContextHolder
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * advertisement load
 *
 */
class BritenixAdLoadRunnable(private val fragment: BritenixListFragment, private val adLoader: ChannelType, private val position: Int) : Runnable {
    
    override fun run() {
        // A null activity also returns here, because null is not false, so requireActivity below
        // is only reached while an activity is attached.
        if (fragment.activity?.isFinishing != false) return
        if (fragment.activity?.isDestroyed != false) return
        // banner margin: list horizontal padding and ad container margin on both sides
        val context = AppContextHolder.getInstance().context
        val horizontal = context.resources.getDimensionPixelSize(R.dimen.more_apps_list_padding_horizontal) * 2
        // With 16px padding and an 8px margin, the banner margin is 16*2 + 8*2 = 48px.
        val margin = horizontal + context.resources.getDimensionPixelSize(R.dimen.feed_ad_container_horizontal_margin) * 2
        val params = LoadParams.ofBannerMargin(margin)
        val callback = BritenixAdLoadCallback(fragment, position)
        adLoader.load(fragment.requireActivity(), params, callback)
    }
}
