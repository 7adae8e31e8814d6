/*
 * Routes a one-argument callback to one action, chosen by the kind code fixed at construction, and
 * casts target to the type that branch expects. The branches apply and dismiss a theme unlock
 * dialog, mark the chosen report item, leave an unlock fragment after tracking and an exit ad,
 * open the create-theme screen from a banner, move from a sound detail screen to its try screen,
 * or refresh a debug list. The argument p1 is also cast per branch, so target, kind and argument
 * must match or a ClassCastException is thrown.
 */
package app.callbacks

import android.content.Intent
import app.ads.session.PublisherPrivacySettings
import app.torrazo.DiyTrackHelper
import app.home.preview.PreviewBannerViewHolder
import app.quanenia.DetailExitInteraction
import app.ralvetra.unlock.RalveTraUnlockFragment
import app.ui.report.ReportItemAdapter
import navigation.ActivityLauncher
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.kk.debug.tools.system.DebugSystemActivity
import com.bralerix.sound.ui.KeyboardSoundTryActivity
import com.bralerix.sound.ui.SoundDetailActivity
import app.callbacks.ThemeUnlockDialog
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import io.bidmachine.BidMachine
import track.AnalyticsReporter

// 动作处理器
class ActionHandler2(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    // the flag is not used; this constructor always selects the banner branch
    constructor(holder: PreviewBannerViewHolder, flag: Boolean) : this(holder, 5)

    /**
     * Any kind outside 0 to 6 falls through to the debug list branch, so an unexpected code fails
     * on the DebugSystemActivity cast rather than being ignored.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (target as ThemeUnlockDialog).run {
            unlockViewModel.onApplyClick()
            dismissAllowingStateLoss()
        }
        1 -> LifecycleEventObserver.a((target as LifecycleEventObserver), (p1 as Throwable))
        2 -> {
            val selectedItem = p1 as String
            val adapter = target as ReportItemAdapter
            // Only one item stays selected because every item's flag is reassigned. With items "A"
            // and "B" and choice "B", A becomes false and B becomes true.
            adapter.items.forEach { reportItem -> reportItem.isSelected = reportItem.text == selectedItem }
            adapter.notifyDataSetChanged()
        }

        3 -> BidMachine.j((target as Boolean),
            (p1 as PublisherPrivacySettings))

        // If the fragment is detached, activity is null and the whole block is skipped.
        4 -> {
            (target as RalveTraUnlockFragment).activity?.let { activity ->
                run {
                    (target as RalveTraUnlockFragment).packViewModel.trackFindMore(activity.intent)
                    DetailExitInteraction.detailExitI.run {
                        showAd(activity)
                    }
                    activity.finish()
                }
            }
            Unit
        }
        5 -> {
            (target as PreviewBannerViewHolder).listener?.run {
                val spec = DiyTrackHelper.newPageSpec(
                    "Home"
                ).apply { putExtra("diy_config", "0") }
                val fragment = owner
                val activity = fragment.requireActivity()
                ActivityLauncher.start(fragment, CreateThemeActivity.createIntent(activity, spec, null))
            }
            Unit
        }
        6 -> {
            // Only a true argument acts. False leaves the screen open and does nothing.
            if (p1 as Boolean) (target as SoundDetailActivity).run {
                startActivity(Intent(this, KeyboardSoundTryActivity::class.java))
                val detailViewModel = viewModel
                intent?.let {
                    // The apply event is reported only when the activity still has an intent, but
                    // finish runs either way.
                    AnalyticsReporter.reportEvent("rs_detail_page", "apply", detailViewModel.buildTrackSpec(it))
                }
                finish()
            }
            Unit
        }
        else -> (target as DebugSystemActivity).listAdapter.run {
            // The whole item list is replaced, and the adapter is told that everything changed.
            items = p1 as List<Nothing>
            notifyDataSetChanged()
        }
    }
}
