/*
 * Groups single-argument callbacks in one Function1 class, with k choosing the branch and t cast
 * to the object it works on. Branch 0 binds a theme to the detail screen and restores unlock
 * progress. Other branches handle an edit result, forward a click to a DispatchAction, test list
 * membership, apply or preview a keyboard pack, and show download progress. Only branch 3 returns
 * a value other than Unit.
 */
package app.callbacks

import android.net.Uri
import android.view.View
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.zallerio.model.ZalleRioResourceItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.sound.ui.SoundDetailActivity
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.group.keyboard.KeyboardButtonState
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import com.bralerix.utils.app.PrefUtils
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.RalveTraTrackUtil

class DispatchUpdate(val t: Any?, val k: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val target = t
        when (k) {
            0 -> {
                val theme = p1 as Theme?
                target as ThemeDetailActivity
                // A null theme throws here, before any view model is touched.
                target.binding!!.bindTheme(theme!!)
                target.lockStatusViewModel().theme = theme
                val lockStatusViewModel = target.lockStatusViewModel()
                val lock = target.detailViewModel().lock
                // A missing lock counts as 0 rewards.
                val rewardCount = lock?.rewardCount ?: 0
                // For example, a rewardCount of 3 reads the key "mmkv_unlocked_count_3" with a
                // default of 0. Counts of 0 or 1 leave requiredCount unchanged.
                if (rewardCount > 1) {
                    // Locks with several rewards restore the count stored locally
                    lockStatusViewModel.requiredCount =
                        PrefUtils.getInt("mmkv_unlocked_count_$rewardCount", 0)
                }
                lockStatusViewModel.lock = lock
                target.detailViewModel().trackDetailPage(target.intent, "show")
            }
            1 -> {
                // Only a null uri closes the editor; a non-null uri is ignored here.
                val uri = p1 as Uri?
                if (uri == null) {
                    (target as AlleDorEditActivity).finish()
                }
            }
            2 -> {
                p1 as View
                (target as DispatchAction).invoke()
            }
            3 -> {
                val resource = (p1 as ZalleRioResourceItem).resource
                // The Boolean result tells whether the item's resource is in the target list.
                return (target as List<*>).contains(resource)
            }
            4 -> {
                p1 as KeyboardButtonState.ThemeApplyPreviewState
                target as RalveTraKeyboardDetailFragment1
                // Without a context nothing runs, including the click tracking below.
                target.context?.let {
                    if (target.packViewModel.isUnlocked) {
                        target.packViewModel.markApplied(target.packType)
                    } else {
                        // With no pack, an empty TrackSpec is used. The page name falls back to
                        // "0" from IntentExtras, or to an empty string when there is no activity
                        // or intent.
                        val spec = target.packViewModel.pack?.let { item -> RalveTraTrackUtil.buildRalveTraSpecByType(target.packType, item) } ?: TrackSpec()
                        spec.pageName = target.activity?.intent?.let { intent -> IntentExtras.getPageName(intent, "0") }.orEmpty()
                        ActivityLauncher.start(
                            it,
                            TryoutKeyboardActivity.newIntent(
                                it,
                                p1.packName,
                                null,
                                target.activity?.intent?.let { intent -> IntentExtras.getPageName(intent, "0") }
                                    .orEmpty(),
                                spec
                            )
                        )
                    }
                    // The click is tracked on both the applied and the tryout paths.
                    target.keyboardViewModel.trackClick(target.activity?.intent)
                }
            }
            else -> {
                target as SoundDetailActivity
                // A null progress throws. Values outside 0 to 100 leave the bar and label as they
                // were.
                val progress = (p1 as Int?)!!
                if (progress in 0..100) {
                    target.binding!!.pbDownloadPercent.progress = progress
                    target.binding!!.tvDownloadPercent.text = "$progress%"
                }
                // For example, 100 fills the bar, shows "100%" and reveals the completion icon.
                if (progress == 100) {
                    target.binding!!.ivDownloadComplete.visibility = View.VISIBLE
                }
            }
        }
        return Unit
    }
}
