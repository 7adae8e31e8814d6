/*
 * Refreshes the embedded banner in one AdContainerView by reposting itself on the ad manager. run
 * shows the banner for the oid held in refreshConfig, bumps the container's refreshCount and
 * attaches a RefreshAdListener. That listener cancels pending retries when the ad updates, shows
 * or records an impression, and calls scheduleRefresh after a load or show failure. retryCount and
 * the ad manager's queue are the state shared between the task and its listener.
 */
package raltetor

import ad.scene.AdScenes
import taltatec.AdEventListener
import valtara.ui.DebugFlags
import android.app.Activity
import android.os.Build
import android.util.Log
import app.valtara.ValtaRaSdk
import app.records.ReportRecord
import ads.model.EmbeddedAd
import ads.show.ShowParams
import com.kk.valtara.ext.view.AdContainerView
import kotlin.jvm.internal.Ref

class EmbeddedAdRefreshTask(@JvmField val adContainer: AdContainerView) : Runnable {
	/**
	 * Its message serves as the oid. When the config is null or the message is empty, run only
	 * logs a skip and scheduleRefresh returns at once.
	 */
	var refreshConfig: ReportRecord? = null
	/**
	 * Counts retries posted since the last cancelRefresh, and scheduleRefresh compares it against
	 * maxRetryCount.
	 */
	@JvmField var retryCount: Int = 0

	/**
	 * Each log message object is built every time but turned into a string only when its debug
	 * flag or log level is on.
	 */
	class RefreshAdListener(
		val level: Int,
		val task: EmbeddedAdRefreshTask,
		val oid: String
	) : AdEventListener {
		override fun onAdInfoUpdated(ad: EmbeddedAd?) {
			val msg = RealTimeLoadLogMessage(0, oid, ad)
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
				Log.d("ValtaRa", msg() as String)
			}
			task.cancelRefresh()
		}

		override fun onAdShown(oid: String) {
			super.onAdShown(oid)
			val msg = RefreshShownLogMessage(level, task, oid)
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
				Log.d("ValtaRa", msg() as String)
			}
			task.cancelRefresh()
		}

		override fun onAdLoadFailedWithCode(code: Int, oid: String, errorMsg: String) {
			super.onAdLoadFailedWithCode(code, oid, errorMsg)
			val msg = RefreshFailedLogMessage(oid, code, errorMsg, "onAdLoadFailed")
            if (DebugFlags.enabled) {
				Log.e("ValtaRa", msg() as String)
			}
			EmbeddedAdRefreshTask.Companion.scheduleRefresh(task, oid)
		}

		override fun onAdImpression(oid: String) {
			super.onAdImpression(oid)
			val msg = RefreshLoadedLogMessage(oid, 0)
            if (DebugFlags.enabled) {
				Log.d("ValtaRa", msg() as String)
			}
			task.cancelRefresh()
		}

		override fun onAdShowFailedWithCode(code: Int, oid: String, errorMsg: String) {
			super.onAdShowFailedWithCode(code, oid, errorMsg)
			val msg = RefreshFailedLogMessage(oid, code, errorMsg, "onAdShowFailed")
            if (DebugFlags.enabled) {
				Log.e("ValtaRa", msg() as String)
			}
			EmbeddedAdRefreshTask.Companion.scheduleRefresh(task, oid)
		}
	}

	/**
	 * Resetting retryCount here means a later failure starts a new retry cycle from zero.
	 */
	fun cancelRefresh() {
		this.retryCount = 0
		ValtaRaSdk.getAdManager().removeCallbacks(this)
	}

	override fun run() {
		val config = this.refreshConfig
		val message = config?.message
		if (message != null && message.length != 0) {
			val refreshCount = this.adContainer.refreshCount
			val level = this.refreshConfig?.level ?: 0
			// A level of 1 or more caps refreshes. For example, with level 3, runs stop showing
			// once refreshCount reaches 3. A level of 0 or below never caps.
			if (1 <= level && level <= refreshCount) {
				val msg = RefreshMaxCountLogMessage(message, level)
                if (DebugFlags.enabled) {
					Log.w("ValtaRa", msg() as String)
				}
			} else {
				val activityRef = Ref.ObjectRef<Activity?>().apply { this.element = AdScenes.topActivity }
				val msg = LogMessageBuilder(0, message, activityRef)
                if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
					Log.d("ValtaRa", msg() as String)
				}
				// Falls back to the container's context only when no top activity exists and that
				// context is an Activity.
				if (activityRef.element == null && this.adContainer.context is Activity) {
					val context = this.adContainer.context
					activityRef.element = context as? Activity
				}

				val activity = activityRef.element
				// A finishing or destroyed activity ends this run without rescheduling.
				if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
					// Counted before the show, so the level cap counts attempts whether or not the
					// show succeeds.
					this.adContainer.refreshCount++
                    val showParams = ShowParams.create()
					showParams.bannerAutoRefresh = true
					val countMsg = RefreshCountLogMessage(level, this, message)
                    if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
						Log.d("ValtaRa", countMsg() as String)
					}
					AdScenes.showBanner(this.adContainer, message, activity, showParams, RefreshAdListener(level, this, message))
				} else {
					val unavailableMsg = RefreshUnavailableLogMessage(message, 0)
                    if (DebugFlags.enabled) {
						Log.w("ValtaRa", unavailableMsg() as String)
					}

				}
			}
		} else {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
				Log.d("ValtaRa", "EmbeddedAdRefreshTask: oid is empty, skip refresh")
			}
		}

	}

    companion object {
        /**
         * Posts at most one retry per failure. It returns without posting when the config is null,
         * maxRetryCount is 0 or less, or timeMillis is not positive.
         */
        fun scheduleRefresh(task: EmbeddedAdRefreshTask, oid: String) {
            val config = task.refreshConfig ?: return
            val maxRetryCount = config.maxRetryCount
            if (maxRetryCount <= 0) {
                val msg = RefreshRetryDisabledLogMessage(oid, maxRetryCount)
                if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                    Log.d("ValtaRa", msg() as String)
                }
                return
            }

            val retryCount = task.retryCount
            // With maxRetryCount 2, the first failure posts with the count at 1 and the second
            // with the count at 2. The third failure cancels, resetting the count to 0.
            if (retryCount >= maxRetryCount) {
                val msg = RefreshMaxRetryLogMessage(oid, maxRetryCount)
                if (DebugFlags.enabled) {
                    Log.w("ValtaRa", msg() as String)
                }
                task.cancelRefresh()
                return
            }

            val delayMillis = config.timeMillis
            if (delayMillis <= 0) {
                val msg = RefreshIntervalLogMessage(oid, delayMillis)
                if (DebugFlags.enabled) {
                    Log.w("ValtaRa", msg() as String)
                }
                return
            }

            // The ad manager's hasCallbacks is used only on Android Q and above. Older versions
            // remove any queued run before posting a new one.
            val hasCallbacks = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ValtaRaSdk.getAdManager().hasCallbacks(task)
            } else {
                false
            }
            // Below Q, hasCallbacks is false, so every accepted failure counts a retry and
            // replaces any queued post. On Q and above, a failure while a post is already queued
            // only logs.
            if (!hasCallbacks) {
                task.retryCount = retryCount + 1
                val msg = RefreshRetryLogMessage(oid, task, delayMillis)
                if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                    Log.d("ValtaRa", msg() as String)
                }
                ValtaRaSdk.getAdManager().removeCallbacks(task)
                ValtaRaSdk.getAdManager().postDelayed(task, delayMillis)
                return
            }

            val msg = RefreshScheduledLogMessage(oid, 0)
            if (DebugFlags.enabled) {
                Log.w("ValtaRa", msg() as String)
            }
        }
    }
}
