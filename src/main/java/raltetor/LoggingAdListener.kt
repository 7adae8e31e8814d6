package raltetor

import taltatec.AdEventListener
import valtara.ui.DebugFlags
import android.util.Log

/**
 * Logs ad lifecycle events. active is true from a reward until the next show, and dismissal or
 * impression leave it unchanged.
 */
open class LoggingAdListener : AdEventListener {
	@JvmField
	var active: Boolean = false

	override fun onAdRewardEarned(oid: String) {
		this.active = true
		val message = RewardEarnedLogMessage(0, oid, this)
        if (DebugFlags.enabled) {
			Log.d("ValtaRa", message.invoke() as String)
		}
	}

	override fun onAdShown(oid: String) {
		this.active = false

		val message = RewardShownLogMessage(0, oid, this)
        if (DebugFlags.enabled) {
			Log.d("ValtaRa", message.invoke() as String)
		}
	}

	override fun onAdDismissed(oid: String) {
		val message = RewardClosedLogMessage(oid, this)
        if (DebugFlags.enabled) {
			Log.d("ValtaRa", message.invoke() as String)
		}

	}

	override fun onAdImpression(oid: String) {
		super.onAdImpression(oid)
		val message = SceneLogMessage(0, oid, this)
        if (DebugFlags.enabled) {
			Log.d("ValtaRa", message.invoke() as String)
		}

	}
}
