/*
 * Runs one of eleven screen actions from a single callback argument, with the branch picked by
 * caseId when the object is built. Each branch casts target to the screen type it expects and arg
 * to its payload type. Those casts are unchecked, so a caseId paired with the wrong target or
 * argument fails at the cast. Nothing is kept between calls: each invocation reads only the two
 * constructor fields and whatever the cast screen exposes.
 */
package app.wallpaper.detail

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks.NavigationLambda
import app.torrazo.DiyTrackHelper
import app.keyboard.util.InputMethodHelper
import app.startup.WallpaperResolver
import app.stat.event.DetailExitImpressionEvent
import com.bumptech.glide.Glide
import com.quaberia.diy.theme.complete.plan2.TorraZoResultActivity
import com.bralerix.ai.art.activity.AlleDorDetailActivity
import com.bralerix.zallerio.ZalleRioLetterActivity
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.detail.StickerDetailActivity
import com.bralerix.ui.entry.guide.activity.AppInstallGuidActivateStep2Activity
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.group.keyboard.KeyboardButtonState
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3
import diy.event.DiyDetailExitEvent
import diy.sound.SoundFragment
import biz.jallevan.mobileads.MultiRunnable as GuideRunnable
import navigation.ActivityLauncher
import navigation.IntentExtras
import adconfig.ResumeAdState
import sydatia.RalveTraListFragment
import theme.pack.list.ProfileHolder
import track.SubscriptionTier
import track.RalveTraTrackUtil
import track.logEvent
import transform.ImageTransform

/**
 * Single-argument callback that runs one of several screen actions on [target], chosen by [caseId].
 */
class ActionDispatcher(
    val target: Any,
    val caseId: Int
) : (Any?) -> Unit {

    /**
     * Branches that cast arg to a non-null type such as Wallpaper or Boolean throw when arg is
     * null.
     */
    override fun invoke(arg: Any?) {
        // Any caseId outside 0 to 9, including negative values, falls through to the else branch.
        when (caseId) {
            0 -> {
                // Case 0 fills the activity's thumbnail and full-size image views from the
                // wallpaper.
                val wallpaper = arg as Wallpaper
                val activity = target as WallpaperDetailActivity3
                // Internal wallpapers load from a resource id looked up through the activity's
                // resources, not from a URL, and that same resource fills both views.
                if (wallpaper.isInternalWallpaper()) {
                    val resId = WallpaperResolver.getWallpaperResId(activity.resources)
                    // Only the thumbnail view gets ImageTransform; the full-size view in this path
                    // is loaded untransformed.
                    Glide.with(activity)
                        .load(resId)
                        .transform(ImageTransform())
                        .into(activity.binding!!.thumbImage)

                    // Building this request from the view rather than the activity ties the
                    // request's lifecycle to that view.
                    Glide.with(activity.binding!!.wallpaperImage)
                        .load(resId)
                        .into(activity.binding!!.wallpaperImage)
                } else {
                    // For remote wallpapers, the thumbnail view loads thumbUrl with
                    // ImageTransform. The full-size view loads content.imageUrl center-cropped,
                    // and shows a thumbUrl request as its thumbnail until the full image arrives.
                    Glide.with(activity)
                        .load(wallpaper.thumbUrl)
                        // set thumb picture
                        .transform(ImageTransform())
                        .into(activity.binding!!.thumbImage)

                    // set high picture
                    Glide.with(activity.binding!!.wallpaperImage)
                        .load(wallpaper.content.imageUrl)
                        .thumbnail(Glide.with(activity.binding!!.wallpaperImage).load(wallpaper.thumbUrl))
                        .centerCrop().into(activity.binding!!.wallpaperImage)
                }
            }
            1 -> {
                // Only true refreshes the download state and sets unlocked; false leaves the
                // screen unchanged.
                if (arg as Boolean) {
                    (target as ThemeDetailActivity).binding!!.refreshDownloadState()
                    (target as ThemeDetailActivity).viewModel.unlocked.value = true
                }
            }
            2 -> {
                val feature = arg as AiPicToPicFeatureItem
                (target as AlleDorDetailActivity).run {
                    viewModel.setSelectedFeature(feature)

                    // A single pass clears every selected item and selects every item whose
                    // featureStyle and featureDesc both match the chosen feature. An item that was
                    // selected and also matches is cleared and then reselected, so it ends up
                    // selected and is notified twice.
                    styleAdapter.items.run {
                        // simply record position
                        val updatePositions = mutableListOf<Int>()
                        val updateSelectedPositions = mutableListOf<Int>()
                        // Example: item 1 is selected and item 3 matches. Item 1 is cleared and
                        // item 3 is selected, so positions 1 and 3 are notified.
                        forEachIndexed { index, find ->
                            if (this[index].isSelect) {
                                this[index].isSelect = false
                                updatePositions.add(index)
                            }
                            if (find.featureStyle == feature.featureStyle
                                && find.featureDesc == feature.featureDesc
                            ) {
                                this[index].isSelect = true
                                updateSelectedPositions.add(index)
                            }
                        }

                        // Notifications run only after the loop, so the adapter rebinds rows that
                        // already hold their final isSelect values.
                        updatePositions.forEach {
                            styleAdapter.notifyItemChanged(it)
                        }
                        updateSelectedPositions.forEach {
                            styleAdapter.notifyItemChanged(it)
                        }
                    }

                    // The spec is built after setSelectedFeature, so any view-model state it reads
                    // already includes the new choice.
                    val trackSpec = viewModel.buildTrackSpec()
                    logEvent("alledor_styledetail", "style_click", trackSpec)
                }
            }
            3 -> {
                // True hides the list and shows loading; false shows the list and hides loading.
                val isRefresh = arg as Boolean
                (target as RalveTraListFragment).binding!!.recyclerView.visibility =
                    if (isRefresh) View.GONE else View.VISIBLE
                (target as RalveTraListFragment).binding!!.statusPageView.setLoadingVisible(
                    isRefresh
                )
                // Load-more is turned back on only when a refresh starts; false leaves hasLoadMore
                // as it was.
                if (isRefresh) {
                    (target as RalveTraListFragment).binding?.recyclerView?.hasLoadMore = true
                }
            }
            4 -> {
                (target as TorraZoResultActivity).run {
                    // Case 4 adds the count as is and costCount as a string to a fresh base spec.
                    val spec = DiyTrackHelper.newBaseSpec().apply {
                        putExtra("n", DiyTrackHelper.count)
                        putExtra("cost_cnt", DiyTrackHelper.costCount.toString())
                    }
                    // The page and unlock tracking here runs before the null check below, so it is
                    // sent even when no result exists.
                    DiyTrackHelper.sendAllPages(spec, NavigationLambda(spec, 3))

                    DiyTrackHelper.trackUnlockShow(SubscriptionTier.AD, DiyTrackHelper.costCount)

                    val trackSpec = DiyTrackHelper.newDiySpec(DiyTrackHelper.pageName)
                    trackSpec.title = "diy_keyboard"

                    // This is the diy_keyboard spec used only for the tryout launch.
                    val customTheme = viewModel.result.value

                    // With a null result, no tryout screen starts, no broadcast is sent and this
                    // activity stays open.
                    customTheme?.let {
                        ActivityLauncher.start(
                            this,
                            TryoutKeyboardActivity.newCustomThemeIntent(
                                this,
                                "",
                                it,
                                trackSpec
                            )
                        )

                        // This local broadcast reaches only receivers in this app that listen for
                        // the action string "action_finish_diy_event".
                        val intent = Intent("action_finish_diy_event")
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(intent)

                        // The ad call gets this activity before finish, while the activity is
                        // still running.
                        DiyDetailExitEvent.EVENT.showAd(this)
                        finish()
                    }
                }
            }
            5 -> {
                val item = arg as RalveTraItem
                val fragment = target as ProfileHolder
                // For example, categoryName "anime" gives "sydatia_page_anime".
                val pageName = "sydatia_page_" + fragment.categoryName
                // A detached fragment has no activity, so the preview is skipped.
                fragment.activity?.let {
                    RalveTraPreviewActivity.start(
                        it, item, pageName
                    )
                }
            }
            6 -> {
                (target as ZalleRioLetterActivity).run {
                    // The ad call receives this activity before it finishes, as in case 8.
                    ResumeAdState.showAd(this)
                    finish()
                }
            }
            7 -> {
                val state = arg as KeyboardButtonState.ThemeApplyPreviewState
                val packName = state.packName
                val fragment = target as RalveTraKeyboardDetailFragment1
                val context = fragment.context
                // A null context, for a detached fragment, skips every step, including click
                // tracking.
                if (context != null) {
                    // A locked pack opens the tryout screen; an unlocked pack is marked applied
                    // for the fragment's pack type instead.
                    if (!fragment.packViewModel.isUnlocked) {
                        val packItem = fragment.packViewModel.pack
                        // Without a pack, an empty TrackSpec is used and then only its pageName is
                        // set.
                        val trackSpec = packItem?.let { pack ->
                            RalveTraTrackUtil.buildRalveTraSpecByType(
                                fragment.packType,
                                pack
                            )
                        } ?: TrackSpec()

                        // A missing activity or intent gives an empty page name.
                        val fromSource = fragment.activity?.intent?.let { IntentExtras.getPageName(it, "0") } ?: ""
                        trackSpec.pageName = fromSource
                        ActivityLauncher.start(
                            context,
                            TryoutKeyboardActivity.newIntent(
                                context,
                                packName,
                                null,
                                fragment.activity?.intent?.let { IntentExtras.getPageName(it, "0") } ?: "",
                                trackSpec
                            )
                        )
                    } else {
                        val packType = fragment.packType
                        fragment.packViewModel.markApplied(packType)
                    }
                    // The click is tracked on both the locked and unlocked paths, and the intent
                    // may be null.
                    fragment.keyboardViewModel.trackClick(fragment.activity?.intent)
                }
            }
            8 -> {
                (target as StickerDetailActivity).run {
                    DetailExitImpressionEvent.showAd(this)
                    finish()
                }
            }
            9 -> {
                // The refresh flag and the fragment's status page are passed on unchanged; binding
                // must be non-null here.
                val isRefresh = arg as Boolean
                com.google.android.material.internal.k_2.d(
                    isRefresh,
                    (target as SoundFragment).binding!!.statusPage
                )
            }
            else -> {
                // The else branch opens input-method settings first, then schedules follow-up
                // work.
                val activity = target as AppInstallGuidActivateStep2Activity
                InputMethodHelper.openInputMethodSettings(activity)
                // With no handler, the 200-millisecond delayed message is skipped and the other
                // steps still run.
                activity.handler?.let { handler ->
                    handler.sendMessageDelayed(handler.obtainMessage(0), 200L)
                }

                // Even with zero delay, the runnable runs on a later pass of the view's message
                // queue, not inside this call.
                activity.contentView.postDelayed(GuideRunnable(activity, 6), 0L)

                // Step tracking uses currentStep as it reads at this moment, before the posted
                // runnable or delayed message has run.
                activity.getGuideViewModel().trackStep(activity, activity.currentStep)
            }
        }

    }
}
