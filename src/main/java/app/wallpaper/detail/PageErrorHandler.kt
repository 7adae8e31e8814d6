/*
 * Acts as a one-argument function that dispatches on the integer kind fixed at construction. Each
 * kind casts the target to its own screen or holder type and reads the argument in its own way.
 * Kinds 0 and else pass a nullable Boolean on with a status view, and kind 2 takes a
 * StickerResViewItem. Kinds 1, 3, 4 and 5 ignore the argument. A target of the wrong type for its
 * kind fails with ClassCastException on the first call, not at construction.
 */
package app.wallpaper.detail

import app.torrazo.DiyTrackHelper
import app.home.preview.AppGradientViewHolder
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.bralerix.ui.list.StickerResViewItem
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.ui.wallpaper.detail.style3.WallpaperGuideFragment
import zallerio.ui.ZalleRioListFragment
import diy.preview.DiyPreviewFragment
import navigation.ActivityLauncher
import sticker.preview.StickerPreviewDialog

/**
 * Runs one of several callbacks on [target], chosen by [kind].
 */
class PageErrorHandler(val target: Any, val kind: Int) : (Any?) -> Unit {

    /**
     * The Boolean is never read, and a holder always gets kind 5, the branch that starts
     * CreateThemeActivity.
     */
    constructor(holder: AppGradientViewHolder, unused: Boolean) : this(holder, 5)

    /**
     * Kinds 0 to 5 each expect their own target type; any other kind casts the target to
     * ZalleRioListFragment.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null value is passed on unchanged, while a null binding makes the !! throw.
                val visible = value as Boolean?
                val binding = (target as WallpaperGuideFragment).binding
                com.google.android.material.internal.j_2.b(
                    visible,
                    binding!!.statusPage
                )
            }
            1 -> {
                val activity = target as ThemeDetailActivity
                // A page opened on its own goes back into the app; otherwise it closes at once.
                if (activity.shouldInterceptBack()) {
                    activity.handleBack()
                } else {
                    activity.finish()
                }
            }
            2 -> {
                val item = value as StickerResViewItem
                val fragment = target as DownloadRecommendFragment
                fragment.reportItemClick()
                // Only the first sticker config is previewed. If any link in the chain is null or
                // the list is empty, the click is still reported but nothing opens.
                val element = item.res?.stickerContent?.stickerConfigs?.firstOrNull()
                if (element != null) {
                    StickerPreviewDialog.show(fragment, item, element, "keyboard_page_recommend_sticker")
                }
            }
            3 -> {
                val fragment = target as DiyPreviewFragment
                fragment.binding!!.keyboardView
                    .setKeyBorderStyle(fragment.viewModel.theme)
            }
            4 -> {
                val fragment = target as RalveTraKeyboardDetailFragment1
                // Download state 4 skips all three calls. Any other state runs download, preview
                // and free unlock in that order, each with an empty string and the activity's
                // intent, which is null when the fragment is detached.
                if (fragment.keyboardViewModel.downloadState.value != 4) {
                    fragment.keyboardViewModel.startDownload()
                    fragment.keyboardViewModel.startPreview("", fragment.activity?.intent, false)
                    fragment.keyboardViewModel.startFreeUnlock("", fragment.activity?.intent, false)
                }
            }
            5 -> {
                val listener = (target as AppGradientViewHolder).listener
                // Without a listener the tap does nothing.
                if (listener != null) {
                    // The spec carries "Home" and diy_config "1" into the intent. requireActivity
                    // throws if the listener's owner fragment is detached.
                    val spec = DiyTrackHelper.newPageSpec("Home")
                    spec.putExtra("diy_config", "1")
                    val fragment = listener.owner
                    val activity = fragment.requireActivity()
                    ActivityLauncher.start(fragment, CreateThemeActivity.newIntent(activity, spec))
                }
            }
            else -> {
                // Same as kind 0, but on ZalleRioListFragment with its statusPageView, and the
                // fallback for every kind outside 0 to 5.
                val visible = value as Boolean?
                val binding = (target as ZalleRioListFragment).binding
                com.google.android.material.internal.k_2.d(
                    visible,
                    binding!!.statusPageView
                )
            }
        }
    }
}
