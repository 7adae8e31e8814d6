/*
 * Acts as a one-argument callback that uses a to choose one of nine handlers, for a values 0
 * through 7 plus a fallback for any other value. Each handler casts b and p1 to the types it
 * expects, so an argument of the wrong type throws ClassCastException. Most handlers work on a
 * screen's view binding or view model and return Unit. Case 3 instead returns the value that the
 * layout helper builds.
 */
package androidx.room

import diy.event.DiyUnlockRwEvent
import android.content.Context
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import diy.background.DiyBackgroundFragment
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.DiyUnlockDialog
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity
import com.bralerix.ui.PartnerWebPageActivity
import com.bralerix.widget.ViewVisibilityUtils
import app.common.resource.Event
import app.theme.group.FeedFragment
import kotlinx.coroutines.launch
import app.galvedex.GalvedexRewardManager
import sydatia.SydaTiaFragment
import sydatia.SydaTiaTabSelectListener
import app.torrazo.DiyTrackHelper
import app.torrazo.UnlockClickWithTitleAction
import app.diy.result.startTimeoutGalvedex

class e0_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val target = b
        return when (a) {
            0 -> {
                (target as f0_2).h = p1 as n8.b_2
                Unit
            }
            1 -> {
                // A null position is ignored, and an ad is requested only while the fragment still
                // has an activity.
                val position = p1 as Int?
                if (position != null) {
                    val fragment = target as FeedFragment
                    val activity = fragment.activity
                    if (activity != null) {
                        fragment.viewModel.requestEmbeddedAd(activity, position)
                    }
                }
                Unit
            }
            2 -> {
                val activity = target as PartnerWebPageActivity
                val dialog = activity.dialog
                if (dialog != null && dialog.isShowing) {
                    // dismissAllowingStateLoss does not throw when the activity's state has
                    // already been saved.
                    activity.dialog?.dismissAllowingStateLoss()
                } else {
                    val rewardTimer = activity.rewardTimer
                    var showReward = false
                    // The reward can appear at most once: it needs a started timer with startTime
                    // above 0, and the flag is set before the dialog shows. A timer with startTime
                    // 5000 and rewardShown false shows the dialog once, and the next call falls
                    // through to web history.
                    if (rewardTimer.startTime > 0L && !rewardTimer.rewardShown) {
                        showReward = true
                    }
                    if (showReward) {
                        rewardTimer.rewardShown = true
                    }
                    if (showReward) {
                        activity.showRewardDialog()
                    } else if (activity.binding!!.webView.canGoBack()) {
                        activity.binding!!.webView.goBack()
                    } else {
                        activity.reportExit()
                        activity.finish()
                    }
                }
                Unit
            }
            3 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewLayoutHelper().wrapInLayout(
                p1 as Context,
                target as WebView
            )
            4 -> {
                val fragment = target as DiyUnlockDialog
                // The toast appears even without a binding, but the views change only while the
                // binding exists.
                Toast.makeText(fragment.requireContext(), R.string.error_custom_theme_save, Toast.LENGTH_SHORT).show()
                val binding = fragment.binding
                if (binding != null) {
                    ViewVisibilityUtils.hide(binding.loadingLayout.root)
                    binding.tvStatus.text = fragment.getString(R.string.error_custom_theme_save)
                    fragment.updateUnlockState()
                }
                Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>?
                val fragment = target as SydaTiaFragment
                // list!! throws if p1 is null.
                fragment.pagerAdapter?.setCategories(list!!)
                fragment.showContent()
                fragment.binding!!.tabLayout.addOnTabSelectedListener(SydaTiaTabSelectListener(fragment))
                // The pending position is read once and then cleared. A null value becomes -1, and
                // only positions above 0 select a tab, so a pending value of 3 selects tab 3 while
                // null or 0 leaves the tab unchanged.
                val pending = fragment.pendingValue
                fragment.pendingValue = null
                val position = pending ?: -1
                if (position > 0) {
                    fragment.selectTab(position)
                }
                Unit
            }
            6 -> {
                val item = p1 as DiyUnlockItem
                val activity = target as TorraZoComplete2Activity
                // When the ad is ready, any running timeout job is cancelled before the ad shows.
                // Otherwise the handler requests a load, posts the item as an unlock event and, if
                // rewards are enabled, starts a timeout job.
                if (DiyUnlockRwEvent.EVENT.isReady()) {
                    activity.unlockJob?.cancel(null)
                    DiyUnlockRwEvent.EVENT.showAd(activity)
                } else {
                    activity.viewModel.hasLoaded = true
                    DiyUnlockRwEvent.EVENT.loadAd(activity, null, null)
                    val viewModel = activity.viewModel
                    val type = item.type
                    viewModel.unlockEventLiveData.value = Event(item)
                    if (GalvedexRewardManager.isRewardEnabled()) {
                        // Restart the reward timeout, dropping a still running one.
                        if (activity.unlockJob?.isActive == true) {
                            activity.unlockJob?.cancel(null)
                        }
                        activity.unlockJob = activity.lifecycleScope.launch { activity.startTimeoutGalvedex() }
                    }
                }
                // Tracking runs on both paths with a fixed cost_cnt of 1 and the view model's
                // current click type.
                val type = item.type
                val unlockedSet = activity.viewModel.unlockedSet
                val clickType = activity.viewModel.currentType
                val spec = DiyTrackHelper.newBaseSpec()
                spec.putExtra("unlock_list", "ad").putExtra("cost_cnt", 1.toString())
                    .putExtra("unlock_type", "ad").putExtra("n", DiyTrackHelper.count).putExtra("click_type", clickType)
                DiyTrackHelper.report(spec, unlockedSet, UnlockClickWithTitleAction(type, spec))
                Unit
            }
            7 -> {
                (target as com.moloco.sdk.internal.http.c_2).invoke(p1 as lh0.g_2.a_2)
                Unit
            }
            else -> {
                // Any a value above 7 reaches this handler, which passes the nullable Boolean and
                // the status page to the helper.
                com.google.android.material.internal.j_2.b(
                    p1 as Boolean?,
                    (target as DiyBackgroundFragment).binding!!.statusPage
                )
                Unit
            }
        }
    }
}
