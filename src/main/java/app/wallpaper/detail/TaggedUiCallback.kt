/*
 * Runs one UI update on a stored target, choosing among ten handlers by an integer kind; any other
 * kind falls through to an install-guide handler. Each branch casts the target to the one
 * activity, fragment or holder it expects, and casts the argument to the type that branch uses. A
 * kind paired with the wrong target or argument fails at the cast or at a non-null assertion.
 * Branches push the argument into bindings, adapters or view-model fields, and some also post work
 * or show dialogs.
 */
package app.wallpaper.detail

import ad.control.SplashAd
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.callbacks.ThemeUnlockDialog
import app.callbacks.UnlockDialogFragment2
import app.ixvafen.DalsaTraManager
import ui.dialog.BottomDialogFragment
import ui.dialog.DialogFragmentBase
import biz.jallevan.mobileads.MultiRunnable
import com.google.android.material.internal.j_2
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.quaberia.diy.theme.complete.plan2.TorraZoResultActivity
import com.kk.wallpaper.pack.WallpaperContent
import com.kk.wallpaper.pack.view.WallpaperLayout
import com.bralerix.ai.love.activity.SolreRaDetailActivity
import com.bralerix.ai.love.data.SolreRaUnlockTextConfig
import com.bralerix.ui.entry.guide.activity.AppInstallGuidActivateStep2Activity
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.detail.UnlockMultiRewardDialog
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3
import com.bralerix.utils.app.ScreenUtils
import diy.sound.SoundFragment
import app.common.resource.Event
import app.media2.ExperimentFlags
import splash.SplashFragment
import sydatia.RalveTraListFragment
import theme.pack.list.ProfileHolder
import theme.pack.list.ThemeRecommendListAdapter
import com.bralerix.data.model.pack.RalveTraItem

/**
 * Callback that runs one of several UI updates on [target]; [kind] selects which one.
 * Any kind not listed below handles a click on the install guide activation step.
 */
class TaggedUiCallback(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The suppression covers the generic List casts below, whose element types cannot be checked
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            KIND_UPDATE_WALLPAPER_PREVIEW -> {
                // Content must be non-null; a null argument throws before the layout is touched.
                val content = (p1 as WallpaperContent?)!!
                val activity = target as WallpaperDetailActivity3
                val layout = activity.binding!!.wallpaperLayout
                // Scale is layout width over screen width, e.g. a 540-pixel layout on a 1080-pixel
                // screen gives 0.5, and it is set before bindContent runs.
                layout.viewScale = layout.width.toFloat() / ScreenUtils.getScreenWidth(activity.applicationContext)
                WallpaperLayout.bindContent(layout, content)
                // Follow-up work is posted 300 ms after binding, on the content view.
                activity.binding!!.contentView.postDelayed(ActionRunnable(activity, 0), 300L)
            }
            KIND_UNLOCK_THEME -> {
                val activity = target as ThemeDetailActivity
                activity.binding!!.setLoading(false)
                // Either dialog base type counts as showing; a null or differently typed dialog
                // reaches the else branch.
                if ((activity.unlockDialog as? BottomDialogFragment)?.isShowing == true ||
                    (activity.unlockDialog as? DialogFragmentBase)?.isShowing == true
                ) {
                    // An unlock dialog is already on screen
                    activity.viewModel.unlockEvent.setValue(Event(2))
                } else {
                    // UnlockMultiRewardDialog.TYPE picks the dialog: 2 gives UnlockDialogFragment2
                    // and 6 gives ThemeUnlockDialog. 5 picks between those two by experiment flag,
                    // and 1 or any other value gives UnlockMultiRewardDialog.
                    val fragment: Fragment = when (UnlockMultiRewardDialog.TYPE) {
                        1 -> UnlockMultiRewardDialog()
                        2 -> UnlockDialogFragment2()
                        5 -> if (ExperimentFlags.matches("unlock_ad_location", "key", "unlock_ad_location", "1", true)) {
                            UnlockDialogFragment2()
                        } else {
                            ThemeUnlockDialog()
                        }
                        6 -> ThemeUnlockDialog()
                        else -> UnlockMultiRewardDialog()
                    }
                    // Every choice gets key_type 2 in its arguments before it is shown.
                    fragment.arguments = Bundle().apply { putInt("key_type", 2) }
                    // The dialog is shown through whichever base class it extends, under the same
                    // tag; a fragment extending neither is created but never shown.
                    if (fragment is BottomDialogFragment) {
                        fragment.showDialog(activity.supportFragmentManager, "DownloadingDialog")
                    } else if (fragment is DialogFragmentBase) {
                        fragment.showDialog(activity.supportFragmentManager, "DownloadingDialog")
                    }
                }
            }
            KIND_SPLASH_AD_RESULT -> {
                // A false result does nothing, and a null argument throws on the cast.
                if (p1 as Boolean) {
                    val fragment = target as SplashFragment
                    val activity = fragment.requireActivity()
                    val ad = SplashAd.splashAd.showAd(activity)
                    // The returned ad is stored even when null, and a null ad also clears the
                    // showing state.
                    fragment.pendingAd = ad
                    if (ad == null) {
                        fragment.setAdShowing(false)
                    }
                }
            }
            KIND_RECOMMEND_DATA_RETRIEVED -> {
                // The list must be non-null only when an adapter exists; with no adapter the
                // assertion is never evaluated.
                val list = p1 as List<Nothing>?
                (target as DownloadRecommendFragment).recommendAdapter?.submitList(list!!)
            }
            KIND_SET_ERROR_VISIBILITY -> {
                val visible = p1 as Boolean?
                val fragment = target as RalveTraListFragment
                // A null visibility argument throws here.
                fragment.binding!!.statusPageView.setErrorVisible(visible!!)
                // Showing the error switches load-more off; hiding it leaves load-more as it was.
                if (visible) {
                    fragment.binding?.recyclerView?.hasLoadMore = false
                }
            }
            KIND_BIND_EXT_DATA -> {
                val list = p1 as List<DiyUnlockItem>?
                val adapter = (target as TorraZoResultActivity).themeAdapter
                // With no adapter the list is dropped, even if it is null.
                if (adapter != null) {
                    val checkedList = list!!
                    val items = adapter.items
                    val oldSize = items.size
                    items.clear()
                    // Removal uses the size captured before clearing and insertion uses the new
                    // size; e.g. 4 old items and 3 new ones give remove(0, 4) then insert(0, 3).
                    adapter.notifyItemRangeRemoved(0, oldSize)
                    items.addAll(checkedList)
                    adapter.notifyItemRangeInserted(0, items.size)
                }
            }
            KIND_OBSERVE_UNLOCK_THEME_PACK_DATA -> {
                val list = p1 as List<Nothing>?
                val binding = (target as ProfileHolder).binding!!
                (binding.recyclerView.adapter as? ThemeRecommendListAdapter)?.submitList(list!!)
            }
            KIND_SET_THEME_DETAIL_DATA -> {
                val key = (p1 as RalveTraItem).key
                val fragment = target as RalveTraKeyboardDetailFragment1
                // The pending unlock is reset only when a different pack arrives during an unlock.
                // The same key leaves it unchanged.
                if (key != fragment.packViewModel.pack?.key && fragment.packViewModel.pendingUnlock) {
                    fragment.packViewModel.pendingUnlock = false
                }
            }
            KIND_SET_AI_LOVE_UNLOCK_TEXT -> {
                val config = (p1 as SolreRaUnlockTextConfig?)!!
                val activity = target as SolreRaDetailActivity
                val titleView = activity.binding!!.titleView
                val title = config.title
                // A null or empty title falls back to the default name string; the message below
                // follows the same rule with its own default.
                titleView.text = if (!title.isNullOrEmpty()) {
                    config.title
                } else {
                    activity.getString(R.string.ai_love_unlock_default_name)
                }
                val messageView = activity.binding!!.messageView
                val text = config.text
                messageView.text = if (!text.isNullOrEmpty()) {
                    config.text
                } else {
                    activity.getString(R.string.ai_love_unlock_msg1)
                }
            }
            KIND_SET_SOUND_ERROR_VISIBILITY -> {
                val visible = p1 as Boolean?
                j_2.b(visible, (target as SoundFragment).binding!!.statusPage)
            }
            else -> {
                val activity = target as AppInstallGuidActivateStep2Activity
                // Activation is prepared only after at least two steps, with the guide enabled and
                // an SDK level above 34. Otherwise a runnable is posted to the content view, and
                // both paths then invoke the same dispatcher with 10.
                if (activity.stepCount >= 2 && DalsaTraManager.isGuideEnabled() && Build.VERSION.SDK_INT > 34) {
                    activity.prepareActivation()
                    ActionDispatcher(activity, 10).invoke(null)
                } else {
                    activity.contentView.post(MultiRunnable(activity, 6))
                    ActionDispatcher(activity, 10).invoke(null)
                }
            }
        }
        // Unit is returned for every kind, so no branch hands a result back to the caller.
        return Unit
    }

    /**
     * Kinds run from 0 to 9, and any value outside them reaches the install-guide branch.
     */
    companion object {
        const val KIND_UPDATE_WALLPAPER_PREVIEW: Int = 0
        const val KIND_UNLOCK_THEME: Int = 1
        const val KIND_SPLASH_AD_RESULT: Int = 2
        const val KIND_RECOMMEND_DATA_RETRIEVED: Int = 3
        const val KIND_SET_ERROR_VISIBILITY: Int = 4
        const val KIND_BIND_EXT_DATA: Int = 5
        const val KIND_OBSERVE_UNLOCK_THEME_PACK_DATA: Int = 6
        const val KIND_SET_THEME_DETAIL_DATA: Int = 7
        const val KIND_SET_AI_LOVE_UNLOCK_TEXT: Int = 8
        const val KIND_SET_SOUND_ERROR_VISIBILITY: Int = 9
    }
}
