/*
 * Runs one of four deferred actions picked by kind, with first, second and third cast to the types
 * that branch needs; every kind above 2 delegates to n1_2.a.
 */
package app.callbacks2

import ads.admob.AdsUtils
import ads.rewarded.RewardedInterstitialAdWrapper
import taltatec.FullscreenAdListener
import admob.report.AdmobReport
import com.inmobi.media.Ej
import com.inmobi.media.n1_2
import ad.control.AdReporter.AdMobReportListener
import tasks.TaskRunner
import tasks.TaskEvents.Listener
import dispatch.Dispatcher
import adlog.Log2

class TaskRunnable(
    @JvmField
    val first: Any,
    @JvmField
    val second: Any,
    @JvmField
    val third: Any,
    @JvmField
    val kind: Int,
) : Runnable {
    override fun run() {
        when (this.kind) {
            // Kind 0 marks the GAM holder as Showing before showing it. Any throwable is passed to
            // the dispatcher and then, wrapped by Log2.error, to third as an ErrorListener.
            0 -> {
                first as GamAdHolder
                third as BackgroundViewModel

                try {
                    first.state = GamAd.AdState.Showing
                    first.show(third)
                } catch (th: Throwable) {
                    Dispatcher.handleThrowable(th)
                    val error = Log2.error("Exception showing InternalGAM object", th)
                    (third as ErrorListener).onError(error)
                }
            }
            // Kind 1 notifies the listener of the earned reward first. It then sends an
            // AdmobReport with the wrapper's report oid and attribution to the analytics listener,
            // and skips the report when no listener is set.
            1 -> {
                (first as FullscreenAdListener).onRewardEarned()
                second as RewardedInterstitialAdWrapper
                val reportOid = second.getReportOid()
                val attribution = second.getAttribution()
                third as String
                val admobReport =
                    AdmobReport(reportOid, 3, third, attribution, null)
                val aDMobReportListener: AdMobReportListener? = AdsUtils.analyticsListener
                aDMobReportListener?.report(admobReport)
            }
            // Kind 2 hands second and third to the runner's executor instead of running them on
            // the calling thread.
            2 -> {
                first as TaskRunner
                third as Listener
                second as Runnable
                first.executor.execute(androidx.fragment.app.j_2(2, second, third))
            }
            else -> {
                second as Ej
                third as String
                n1_2.a(first as n1_2, second, third)
            }
        }
    }
}
