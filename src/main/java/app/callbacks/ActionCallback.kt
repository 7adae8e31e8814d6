/*
 * Turns one class into many small UI callbacks. Each instance pairs a receiver with an id, and
 * invoke picks a branch by that id, casting the receiver and the single argument to the types that
 * branch expects. A receiver or argument of the wrong type for its id throws ClassCastException
 * when invoke runs, not at construction. Branches cover an unlock click, AI art results, live
 * wallpaper setup, preview progress, a debug menu, the discover banner and a tracking event, and
 * ids outside 0 to 6 reach the tracking branch. Most branches return Unit, but id 3 returns
 * whatever its forwarded call returns.
 */
package app.callbacks

import ads.admob.AdInspectorClosedListener
import ads.admob.AdsUtils
import android.view.View
import debug.tools.DebugConfigReader
import app.ui.callbacks2.BannerRefreshTask
import wallpaper.setup.SetWallpaperDialog
import com.applovin.sdk.AppLovinSdk
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.play.core.assetpacks.DiscoverBannerPageChangeListener
import com.kk.debug.tools.DebugMainActivity
import zero.debug.ad.DebugAdActivity
import zero.debug.api.DebugApiActivity
import com.kk.debug.tools.firebase.DebugFirebaseActivity
import com.kk.debug.tools.model.DebugItemOptions
import com.kk.debug.tools.points.DebugPointsActivity
import com.kk.debug.tools.subscribe.DebugSubscribeActivity
import com.kk.debug.tools.system.DebugSystemActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.B
import com.bralerix.ai.art.activity.AlleDorResultActivity
import com.bralerix.ai.art.data.AlleDorGenerateItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.britenix.preview.BritenixPreviewFragment
import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity
import com.bralerix.ui.main.home2.data.HomeBannerConfig
import com.tallatro.videowallpaper.VideoWallpaperService
import kotlin.reflect.KClass
import render.draw.RenderScope
import render.state.ComponentHolder
import track.logEvent
import app.torrazo.DiyTrackHelper

class ActionCallback(@JvmField val receiver: Any, @JvmField val id: Int) : (Any?) -> Any?  {

    override operator fun invoke(p1: Any?): Any? = when (id) {
        0 -> (receiver as ThemeUnlockDialog).let { dialog ->
            val viewModel = dialog.unlockViewModel
            viewModel.onUnlockClick()
            Unit
        }

        // The cast to a List of generated items is unchecked, so a list holding another element
        // type only fails later, when an element is read.
        1 -> (p1 as List<AlleDorGenerateItem>).let { list ->
            (receiver as AlleDorResultActivity).let { activity ->
                activity.imageAdapter.also { adapter ->
                    list.firstOrNull()?.let { item ->
                        adapter.ratio = item.sizeItem
                    }
                    // The ratio comes from the first item only and is set before setItems. An
                    // empty list leaves the previous ratio in place.
                    adapter.setItems(list)
                    // bannerSize is the item count minus one. Three items give 2 and post the
                    // refresh task, while zero or one item give -1 or 0 and post nothing. The
                    // posted task runs on the main thread after 100 ms.
                    val bannerSize = adapter.items.size - 1
                    if (bannerSize > 0) {
                        (activity.binding!! as databinding.ActivityAiArtResultBinding).bannerView.postDelayed(
                            BannerRefreshTask(activity, bannerSize),
                            100L
                        )
                    }
                }
            }
            Unit
        }

        2 -> (receiver as SetWallpaperDialog).let { dialog ->
            val videoService: KClass<VideoWallpaperService> = VideoWallpaperService::class
            dialog.setLiveWallpaper(videoService)
            Unit
        }

        3 -> B.a(receiver as ComponentHolder, p1 as RenderScope)

        4 -> ((p1 as Int))
            .let { progress ->
                (receiver as BritenixPreviewFragment).let { fragment ->
                    fragment.ownerRef?.get()?.setProgress(progress)
                    // Progress goes to the owner on every call, but only exactly 100 also calls
                    // showApplyReady, so a value that jumps past 100 never does. A null ownerRef,
                    // or a null from its get, skips both calls.
                    if (progress == 100) {
                        fragment.ownerRef?.get()?.showApplyReady()
                    }
                }
            }

        5 -> (p1 as DebugItemOptions).let { item ->
            (receiver as DebugMainActivity).let { activity ->
                when (item.id) {
                    0 -> activity.launchActivity(DebugSystemActivity::class.java)
                    10 -> activity.launchActivity(DebugApiActivity::class.java)
                    20 -> activity.launchActivity(DebugSubscribeActivity::class.java)
                    40 -> activity.launchActivity(DebugFirebaseActivity::class.java)
                    50 -> activity.launchActivity(DebugPointsActivity::class.java)
                    30 -> activity.launchActivity(DebugAdActivity::class.java)
                    31 -> if (DebugConfigReader.debugSession != null) {
                        AdsUtils.initialized
                        MobileAds.openAdInspector(AdInspectorClosedListener())
                    }

                    32 -> if (DebugConfigReader.debugSession != null) {
                        AppLovinSdk.getInstance(activity)
                            .showMediationDebugger()
                    }

                    33 -> if (DebugConfigReader.debugSession != null) {
                    }

                    else -> if (DebugConfigReader.debugSession != null) {
                    }
                }
            }
            Unit
        }

        6 -> ((p1 as HomeBannerConfig))
            .let { config ->
                (receiver as DiscoverHomeActivity).let { activity ->
                    activity.tracker.let { adapter ->
                        try {
                            val itemList = config.bannerList
                            // A null or empty banner list takes the else branch, which hides both
                            // the card and the indicator.
                            if (!itemList.isNullOrEmpty()) {
                                activity.binding!!.cardView.visibility = View.VISIBLE
                                activity.binding!!.bannerIndicator.visibility = View.VISIBLE
                                // Setup runs only while the adapter is still empty. A later config
                                // that has banners only re-shows the views and never resets the
                                // loop time, listeners or items.
                                if (adapter.items.size < 1) {
                                    adapter.clickListener = ActionDispatcher3(activity, 2)
                                    activity.binding!!.bannerView.let { bannerView ->
                                        bannerView.setLoopTime(config.intervalTime.toLong() * 1000)
                                        adapter.setItems(itemList)
                                        bannerView.attachLifecycle(activity)
                                        bannerView.setPageChangeListener(
                                            DiscoverBannerPageChangeListener(
                                                activity
                                            )
                                        )
                                        // The flag passed here and the indicator hookup below both
                                        // need more than one banner. A single banner gets false
                                        // and no indicator, although the indicator view stays
                                        // visible.
                                        bannerView.setAdapter(
                                            adapter,
                                            itemList.size > 1
                                        )
                                        if (itemList.size > 1) {
                                            bannerView.setIndicator(
                                                activity.binding!!.bannerIndicator,
                                                false
                                            )
                                        }
                                        val firstItem = itemList.firstOrNull()
                                        if (firstItem != null) {
                                            activity.viewModel.trackBannerShown(firstItem)
                                        }
                                    }
                                }
                            } else {
                                activity.binding!!.cardView.visibility = View.GONE
                                activity.binding!!.bannerIndicator.visibility = View.GONE
                            }
                        } catch (e: Throwable) {
                            // Banner setup failures are ignored.
                        }
                    }
                }
                Unit
            }

        else -> (p1 as TrackSpec).let { spec ->
            DiyTrackHelper.putTitleExtras(receiver as TrackSpec)
            // Extras are added to the receiver spec, while the event is logged with the argument
            // spec, and the two need not be the same object.
            logEvent("diy_theme_unlock_page", "apply_click", spec)
            Unit
        }
    }

}
