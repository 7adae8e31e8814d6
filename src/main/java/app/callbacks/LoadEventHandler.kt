/*
 * Dispatches a one-argument callback by kind code to progress displays, Facebook logger setup, an
 * unlock fragment exit, or handling of an ad load timeout. Target and argument are cast per
 * branch. The timeout branch logs the timeout and advances the PriorityAdController when more unit
 * groups remain. If no load is requested or running, it then settles the request, either from
 * cache or by reporting a failure with code 220.
 */
package app.callbacks

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import app.ads.revenue.AdRevenueReporter
import app.mibetro.MibeTroHelper
import diy.res.ui.BaseDiyResFragment
import app.ralvetra.unlock.RalveTraUnlockFragment
import app.quanenia.DetailExitInteraction
import ad.telemetry.AdAnalytics
import syreza.PriorityAdController
import valtara.ui.TimeoutState
import com.inmobi.media.X
import com.inmobi.media.j1_2
import com.inmobi.media.n1_2

// 加载事件处理器
class LoadEventHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Values outside 0 to 100 are dropped, and 42 shows as "42%". rootProvider must be
        // non-null here, or the !! throws.
        0 -> (p1 as Int).let { progress ->
            if (progress < 0 || progress >= 101) return@let

            (target as ThemeProgressFragment).rootProvider!!.textThird.text = "$progress%"
        }
        // A logger is created for the target context and stored in
        // AdRevenueReporter.facebookLogger. The branch returns Unit.
        1 -> {
            (p1 as Boolean).run { com.facebook.appevents.AppEventsLogger.newLogger(target as Context) }
                .also { AdRevenueReporter.facebookLogger = it }
            Unit
        }
        2 -> j1_2.a((target as n1_2), p1 as X)
        3 -> (target as BaseDiyResFragment).rootProvider!!.progressHeader.let { progressHeader ->
            val progress = p1 as Int

            // The header updates only once it is inflated and while the current item's status is
            // 1. Otherwise the progress value is dropped.
            if (progressHeader.inflated) {
                val currentItem = MibeTroHelper.currentItemView.value
                if (currentItem?.status == 1) {
                    val percent = "$progress%"
                    val builder = SpannableStringBuilder(percent)
                    // The span covers every character except the trailing percent sign. For 75,
                    // the digits "75" render at twice the size and "%" at normal size.
                    builder.setSpan(
                        RelativeSizeSpan(2f),
                        0,
                        percent.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    progressHeader.binding.textViewRight.text = builder
                    progressHeader.binding.progressBar.progress = progress
                }
            }
        }
        // This is the same exit path as in ActionHandler2: track find-more, show the exit ad, then
        // finish the activity, and only if the fragment still has one.
        4 -> {
            (target as RalveTraUnlockFragment).run {
                activity?.let { activity ->
                    run {
                        packViewModel.trackFindMore(activity.intent)
                        DetailExitInteraction.detailExitI.run {
                            showAd(activity)
                        }
                        activity.finish()
                    }
                }
            }
            Unit
        }
        else -> (p1 as TimeoutState).run {
            val timeoutReason = "load timeout after $totalTimeout ms"

            val c = (target as PriorityAdController)

            // The reason string built above is logged together with the controller's page index
            // and placement.
            AdAnalytics.logUnitTimeout(12, c.pageIndex, totalTimeout, adUnit, c.placementId, timeoutReason, delegateOid)

            // onUnitFinished is called only when a later group exists. With 3 groups, page indexes
            // 0 and 1 call it, and index 2 does not.
            if (c.pageIndex < c.unitGroups.size - 1) {
                c.onUnitFinished(delegateOid, adUnit)
            }

            // The outcome is settled only when no new load is requested and none is running.
            // Cached ads are reported ready; otherwise a load failure is reported with code 220
            // and the timeout reason.
            if (!c.loadRequested && !c.isLoading()) {
                if (c.hasCache()) {
                    c.onCacheReady(delegateOid)
                } else {
                    c.onLoadFailed(220, timeoutReason, delegateOid)
                }
            }
        }
    }
}
