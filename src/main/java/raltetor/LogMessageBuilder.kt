/*
 * Builds a log string lazily from two untyped arguments, chosen by kind. Kind 0 formats an oid
 * with the activity held in a Ref, kind 1 delegates to a native listener's failure-message helper,
 * and any other kind formats a MaxReport.
 */
package raltetor

import ads.report.MaxReport
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdListener
import kotlin.jvm.internal.Ref

class LogMessageBuilder(val kind: Int, val first: Any, val second: Any) : () -> Any {
	override fun invoke(): Any = when (kind) {
		0 -> {
			val oid = first as String
			val activityRef = second as Ref.ObjectRef<*>
			oid + " EmbeddedAdRefreshTask: ----start--- activity: " + activityRef.element
		}
		1 -> {
			val data = first
			val message = second as String
			TradPlusNativeAdListener.onAdLoadFailedMessage(data as String, message)
		}
		else -> {
			val report = first as MaxReport
			val oid = report.oid
			oid + ", MaxReportListener onRewardEarned: report: " + report
		}
	}
}
