/*
 * Turns observed values into UI changes on detail screens, with the kind fixed at construction
 * choosing the branch and the type the owner and value are cast to. The status branches (1, 6 and
 * 7) map a status to the action views that stay visible, usually calling hideActionViews first and
 * then showing one view, so only one action shows at a time. Several branches also start more
 * work: applying a theme automatically, launching a follow-up job on AppCoroutineScope, starting a
 * keyboard download or apply through its view model, or opening the unlock sheet. The last branch
 * only stores sensor values on a renderer, and invoke always returns Unit.
 */
package app.wallpaper.detail

import android.view.View
import android.view.ViewGroup
import app.callbacks.DownloadStatus
import app.push.inapp.OnShowJob
import app.media2.ExperimentFlags
import app.ui.binding.StickerDetailBinding
import app.ui.binding.SettingsPanelBinding
import biz.jallevan.mobileads.AlleDorGuideShowRunnable
import com.google.android.material.internal.k_2
import com.google.android.material.snackbar.Snackbar
import com.bralerix.data.model.Item
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.plan2.TorraZoResultActivity
import com.bralerix.ai.art.activity.AlleDorDetailActivity
import com.bralerix.ui.detail.StickerDetailActivity
import com.bralerix.ui.britenix.list.BritenixViewItem
import com.bralerix.ui.britenix.preview.BritenixPreviewFragment
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.detail.UnlockMultiRewardDialog
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3
import com.bralerix.widget.ViewVisibilityUtils
import common.AppCoroutineScope
import util.DensityUtils
import coroutines.CoroutineLauncher
import parallax.ParallaxGlRenderer
import app.common.resource.ScreenMetrics
import sydatia.RalveTraListFragment
import unlock.UnlockBottomSheetFragment

/**
 * Observer callbacks for UI state updates on detail screens.
 * [kind] selects the callback and [owner] is the screen or object it updates.
 */
class DetailUiUpdateLambda(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // The kind never changes, so an instance built for one screen handles only that screen's
        // value type.
        when (kind) {
            0 -> { // WallpaperDetailActivity3: loading state
                val isLoading = value as Boolean?
                val activity = owner as WallpaperDetailActivity3
                val binding = activity.binding!!
                // The nullable flag and the status view are passed on together without further
                // checks.
                k_2.d(isLoading, binding.statusView)
            }

            1 -> { // ThemeDetailActivity: download status
                val status = value as DownloadStatus?
                val activity = owner as ThemeDetailActivity
                // Statuses not listed here, and null, change no view, but the follow-up check
                // after this block still runs for them.
                when (status) {
                    DownloadStatus.DOWNLOAD_PROGRESS,
                    DownloadStatus.DOWNLOAD_FINISH,
                    -> activity.binding!!.showCompletedState()

                    // Either status applies the theme at once or shows the completed state,
                    // depending on the view model's autoApply flag and the two enabling
                    // conditions.
                    DownloadStatus.PAUSE,
                    DownloadStatus.FREE_START,
                    -> {
                        // A pending auto-apply runs right away when enabled by config or by the entry source
                        if (activity.getViewModel().autoApply &&
                            (
                                ExperimentFlags.matches("apply_optimize", "key", "apply_optimize", "1", true) ||
                                    UnlockMultiRewardDialog.TYPE.let { it == 2 || it == 5 || it == 6 }
                                )
                        ) {
                            // The flag is cleared before applyTheme, so a later PAUSE or
                            // FREE_START only shows the completed state and does not apply again.
                            activity.getViewModel().autoApply = false
                            activity.applyTheme()
                        } else {
                            activity.binding!!.showCompletedState()
                        }
                    }

                    // CANCEL and APPLIED both return the binding to the download state.
                    DownloadStatus.CANCEL -> activity.binding!!.showDownloadState()
                    DownloadStatus.APPLIED -> activity.binding!!.showDownloadState()
                    else -> {}
                }
                // needContinueShow is consumed once: it is cleared even when the job below is
                // skipped, so a skipped follow-up is never retried.
                if (activity.getViewModel().needContinueShow) {
                    activity.getViewModel().needContinueShow = false
                    // The follow-up needs both shouldSkipFollowUp() to return false and a
                    // DOWNLOAD, FREE or REWARD_UNLOCK status; any other status only clears the
                    // flag.
                    if (!activity.shouldSkipFollowUp() &&
                        (status == DownloadStatus.DOWNLOAD || status == DownloadStatus.FREE || status == DownloadStatus.REWARD_UNLOCK)
                    ) {
                        // OnShowJob is handed to CoroutineLauncher on AppCoroutineScope rather
                        // than run inline in this callback.
                        CoroutineLauncher.launch(
                            AppCoroutineScope,
                            null,
                            null,
                            { OnShowJob().run() },
                            3,
                        )
                    }
                }
            }

            2 -> { // AlleDorDetailActivity: style list
                val data = value as List<*>?
                val activity = owner as AlleDorDetailActivity
                // The content group is shown before the list is submitted, so the style list
                // appears together with it.
                ViewVisibilityUtils.show(activity.binding!!.groupContent)
                @Suppress("UNCHECKED_CAST")
                activity.styleAdapter.submitList(data!! as List<AiPicToPicFeatureItem>)
                // Only one of the two follows: the upload dialog, or the margin change and the
                // delayed guide.
                if (activity.viewModel.showUploadDialog) {
                    activity.showUploadDialog()
                } else {
                    // setMarginEnd takes an Int, so this is integer math: on a 1080 px screen at
                    // density 3, (1080 - 216) * 34 / 287 = 102, plus 108 gives a margin of 210 px.
                    val offset = (
                        ScreenMetrics.screenWidth - DensityUtils.dp2px(72)
                        ) * 34 / 287 + DensityUtils.dp2px(36)
                    // The params are read, changed and set back, so the new margin reaches the
                    // list through setLayoutParams.
                    val params = activity.binding!!.rvStyle.getLayoutParams() as ViewGroup.MarginLayoutParams
                    params.setMarginEnd(offset)
                    activity.binding!!.rvStyle.setLayoutParams(params)
                    // The guide runnable is posted on contentLayout with a 50 ms delay, so it runs
                    // after this callback has returned.
                    activity.binding!!.contentLayout.postDelayed(AlleDorGuideShowRunnable(activity, 1), 50L)
                }
            }

            3 -> { // DownloadRecommendFragment: britenix item click
                // This cast is non-null, so a null item throws before the click is reported.
                val kb = value as BritenixViewItem
                val fragment = owner as DownloadRecommendFragment
                // The fragment's click hook runs before the preview is opened.
                fragment.onItemClick()
                // A britenix without a key is previewed with an empty string.
                BritenixPreviewFragment.Companion.show(
                    fragment.getChildFragmentManager(),
                    kb.key ?: "",
                    kb.britenixType,
                    "keyboard_page_recommend_textart",
                    null,
                )
            }

            4 -> { // RalveTraListFragment: list page
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Item>?
                (owner as RalveTraListFragment).adapter.appendPage(list!!)
            }

            5 -> { // TorraZoResultActivity
                (owner as TorraZoResultActivity).showApplyError()
            }

            6 -> { // RalveTraKeyboardDetailFragment1: UI state
                val state = value as Int?
                val fragment = owner as RalveTraKeyboardDetailFragment1
                // A null state falls to the else branch and shows the apply button.
                when (state) {
                    1 -> {
                        // Most states hide every action view first, so only the view shown next
                        // stays visible.
                        fragment.hideActionViews()
                        (fragment.binding!! as SettingsPanelBinding).btnDownload.setEnabled(true)
                        (fragment.binding!! as SettingsPanelBinding).btnDownload.setVisibility(View.VISIBLE)
                    }

                    2 -> {
                        // State 2 does not call hideActionViews, so the loading bar appears
                        // alongside the views that are already showing.
                        ViewVisibilityUtils.show((fragment.binding!! as SettingsPanelBinding).progressBar.root)
                        (fragment.binding!! as SettingsPanelBinding).progressBar.titleText.setText(
                            fragment.getString(R.string.loading),
                        )
                    }

                    3 -> {
                        fragment.hideActionViews()
                        (fragment.binding!! as SettingsPanelBinding).waitView.setVisibility(View.VISIBLE)
                        // The download starts only while the pack is in its applying flow;
                        // otherwise state 3 only shows the wait view.
                        if (fragment.packViewModel.isApplying()) {
                            fragment.keyboardViewModel.startDownload()
                        }
                    }

                    4 -> {
                        fragment.hideActionViews()
                        (fragment.binding!! as SettingsPanelBinding).progressBar.titleText.setText(
                            fragment.getString(R.string.keyboards_downloading),
                        )
                        (fragment.binding!! as SettingsPanelBinding).progressBar.root.setVisibility(View.VISIBLE)
                    }

                    5 -> {
                        // State 5 shows only a short snackbar on the panel root and leaves every
                        // view as it was.
                        Snackbar.make((fragment.binding!! as SettingsPanelBinding).root, R.string.download_failed, Snackbar.LENGTH_SHORT).show()
                    }

                    6 -> {
                        fragment.hideActionViews()
                        (fragment.binding!! as SettingsPanelBinding).btnApply.setVisibility(View.VISIBLE)
                        if (fragment.packViewModel.isApplying()) {
                            // As in state 3, the preview theme is applied only while the pack is
                            // applying.
                            fragment.keyboardViewModel.applyPreviewTheme()
                        }
                    }

                    else -> {
                        // This also covers null and any state above 6.
                        fragment.hideActionViews()
                        (fragment.binding!! as SettingsPanelBinding).btnApply.setVisibility(View.VISIBLE)
                    }
                }

                // This runs after every state. The keyboard is marked unlocked in the pack unless
                // the download state is null, 1 or 2.
                val downloadStatus = fragment.keyboardViewModel.downloadState.value
                // This reads the keyboard view model's current download state, not the incoming
                // value: a stored 3 unlocks the pack type even when the state just emitted was 1.
                if (downloadStatus != null && downloadStatus != 1 && downloadStatus != 2) {
                    fragment.packViewModel.unlock(fragment.packType.value)
                }
            }

            7 -> { // StickerDetailActivity: UI state
                val uiState = value as Int?
                val activity = owner as StickerDetailActivity
                // States 1 and 3 both show the download button; 3 also tracks the unlock step.
                when (uiState) {
                    1 -> {
                        activity.hideActionViews()
                        (activity.binding!! as StickerDetailBinding).tvDownload.setVisibility(View.VISIBLE)
                    }

                    2 -> {
                        activity.hideActionViews()
                        (activity.binding!! as StickerDetailBinding).tvUnlock.setVisibility(View.VISIBLE)
                    }

                    4 -> {
                        activity.hideActionViews()
                        (activity.binding!! as StickerDetailBinding).pbDownloadPercent.setVisibility(View.VISIBLE)
                        // An unlock sheet that is already showing is reused and told to start
                        // unlocking, so a repeated state 4 opens no second sheet.
                        val unlockDialog = activity.unlockDialog
                        if (unlockDialog != null && unlockDialog.isShowing) {
                            activity.dialog?.startUnlocking()
                        } else {
                            // The mode is set on the companion before newInstance, so the new
                            // sheet is built in mode 1.
                            UnlockBottomSheetFragment.Companion.setMode(1)
                            val newDialog = UnlockBottomSheetFragment.Companion.newInstance(activity)
                            // The new sheet is kept on the activity, which lets the next state 4
                            // find it through isShowing.
                            activity.unlockDialog = newDialog
                            newDialog.showSafely(
                                activity.getSupportFragmentManager(),
                                "UnlockDialog",
                            )
                        }
                    }

                    5 -> {
                        activity.hideActionViews()
                        (activity.binding!! as StickerDetailBinding).tvApply.setVisibility(View.VISIBLE)
                        // When a dialog exists it switches to its apply-ready view along with the
                        // apply button.
                        activity.dialog?.showApplyReady()
                    }

                    3 -> {
                        activity.hideActionViews()
                        (activity.binding!! as StickerDetailBinding).tvDownload.setVisibility(View.VISIBLE)
                        // The detail page is tracked as "unlock" together with the intent that
                        // opened the activity.
                        activity.viewModel.trackDetailPage(activity.getIntent(), "unlock")
                    }

                    else -> {}
                }
            }

            else -> { // ParallaxGlRenderer: sensor values
                // The cast is non-null, so only a real FloatArray may be emitted for the renderer.
                val eventArray = value as FloatArray
                (owner as ParallaxGlRenderer).sensorValues = eventArray
            }
        }

        // Unit is returned on every branch, including the states that change nothing.
        return Unit
    }
}
