/*
 * Dispatches callbacks by kind to one of eleven handlers, each casting target and p1 to the types
 * it needs. The handlers cover a preview loading bar, a detail page label, theme download
 * progress, and status page visibility. Others launch a tryout screen after confirmation, handle
 * banner ad load timeouts and attach a font adapter. Kinds 1 and 7 return a delegated result;
 * every other kind returns Unit.
 */
package app.ui.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import syreza.BannerAdManager
import valtara.ui.TimeoutState
import ad.telemetry.AdAnalytics
import app.diy.create.ThemeStatusCoroutine
import app.wallpaper.home.WallpaperListFragment
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.inmobi.media.Ej
import com.inmobi.media.Hg
import com.inmobi.media.U7
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.bralerix.selledor.AutoWallpaperDetailActivity
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.themes.download.ThemeDownloadActivity
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
import diy.font.DiyFontFragment
import kotlinx.coroutines.launch
import navigation.ActivityLauncher
import navigation.IntentExtras
import s0.t1_2
import track.RalveTraTrackUtil
import ui.themes.wallpaper.RalveTraWallpaperFragment

class UiEventHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val loading = p1 as Boolean
                val loadingBar = (target as WallpaperPreviewActivity).binding!!.progressBar
                loadingBar.visibility = if (loading) View.VISIBLE else View.GONE
            }
            // Returns the delegate's result instead of Unit.
            1 -> return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j_2.a(
                target as t1_2<*>,
                p1 as Boolean
            )
            2 -> {
                val position = p1 as Int?
                val activity = target as AutoWallpaperDetailActivity
                val textFirst = activity.binding!!.textFirst
                // Formats the label from the position, which may be null, and the wallpaper count,
                // which is 0 while the list is not loaded.
                textFirst.text = activity.getString(
                    R.string.wallpaper_page_action_text,
                    position,
                    activity.viewModel.wallpapers.value?.size ?: 0
                )
            }
            3 -> {
                val progress = p1 as Int
                val activity = target as ThemeDownloadActivity
                when {
                    // Values outside 0..100 skip the bar update. A value of 100 fills the bar and
                    // also shows success below.
                    progress in 0..100 -> {
                        activity.binding!!.let {
                            it.includedBar.progressBar.progress = progress
                            it.includedBar.percentText.text = "$progress%"
                        }
                    }
                }
                if (progress == 100) {
                    activity.showDownloadSuccess()
                }
            }
            4 -> {
                val visible = p1 as Boolean?
                val binding = (target as WallpaperListFragment).binding!!
                // The nullable flag is passed through unchanged.
                StatusPageView.updateErrorVisibility(visible, binding.statusPage)
            }
            5 -> {
                val activity = target as CreateThemeActivity
                activity.initTabLayout(4)
                // The coroutine is launched after the tab setup in the activity's lifecycle scope,
                // so it is cancelled when that lifecycle is destroyed.
                activity.lifecycleScope.launch(block = ThemeStatusCoroutine(activity))
            }
            6 -> {
                val confirmed = p1 as Boolean
                // A declined confirmation does nothing.
                if (confirmed) {
                    val activity = target as RalveTraDetailActivity
                    // finish only requests closing, so the activity's view models and intent can
                    // still be read below to build the tryout intent.
                    activity.finish()
                    val ralveTra = activity.mainViewModel.pack
                    // Without a pack, an empty TrackSpec is used.
                    val spec = if (ralveTra != null) {
                        RalveTraTrackUtil.buildRalveTraSpec(ralveTra)
                    } else {
                        TrackSpec()
                    }
                    val intent = activity.intent
                    // The source lookup passes "0" as its fallback. With no intent, the page name
                    // is empty.
                    spec.pageName = if (intent != null) IntentExtras.getSource(intent, "0") else ""
                    val previewState =
                        activity.keyboardViewModel.applyPreviewState.value
                    // Without a preview state, the pack name is empty.
                    val packName = if (previewState != null) previewState.packName else ""
                    val wallPackContent = activity.wallpaperViewModel.wallPack
                    val launchIntent = activity.intent
                    val pageSource = if (launchIntent != null) IntentExtras.getSource(launchIntent, "0") else ""
                    val tryoutIntent =
                        TryoutKeyboardActivity.buildIntent(activity, packName, wallPackContent, pageSource, spec)
                    ActivityLauncher.start(activity, tryoutIntent)
                }
            }
            7 -> return U7.a(target as Hg, p1 as Ej)
            8 -> {
                val loading = p1 as Boolean?
                val binding = (target as RalveTraWallpaperFragment).binding!!
                StatusPageView.updateLoadingVisibility(loading, binding.statusPage)
            }
            9 -> {
                val state = p1 as TimeoutState
                val adUnit = state.adUnit
                val message = android.support.v4.media.session.NumberSuffixAppender.c(
                    StringBuilder("load timeout after "), state.totalTimeout, " ms"
                )
                val manager = target as BannerAdManager
                val oid = manager.oid
                // The timeout is logged with the current group index before any manager state
                // changes.
                AdAnalytics.logUnitTimeout(
                    12,
                    manager.currentIndex,
                    state.totalTimeout,
                    adUnit,
                    oid,
                    message,
                    state.delegateOid
                )

                // Move on to the next ad unit group if there is one
                if (manager.currentIndex < manager.adUnitGroups.size - 1) {
                    // This runs only when a later group exists. With three groups, index 1 removes
                    // the unit, but index 2 does not.
                    manager.removeLoadedUnit(state.delegateOid, adUnit)
                }
                // Listeners are told only if no show was notified and nothing is still loading.
                // With a cache, notifyHidden is called; otherwise notifyErrorForAll receives 220
                // and the timeout message.
                if (!manager.showNotified && !manager.isLoading()) {
                    if (manager.hasCache()) {
                        manager.notifyHidden(state.delegateOid)
                    } else {
                        manager.notifyErrorForAll(220, message, state.delegateOid)
                    }
                }
            }
            else -> {
                // p1 must be the RecyclerView that receives the fragment's font adapter.
                val recyclerView = p1 as RecyclerView
                recyclerView.adapter = (target as DiyFontFragment).fontAdapter
            }
        }
        return Unit
    }
}
