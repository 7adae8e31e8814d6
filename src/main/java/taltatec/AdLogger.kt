/*
 * Each hook wraps the ad unit state and a fixed callback label in an AdUnitStateMessage. Only if
 * debug logging is on does it invoke the message and log the resulting string. Load and show
 * failures go to the error level and every other hook goes to the info level. The message object
 * is created on every call, but its text is built only when it is logged.
 */
package taltatec

import valtara.ui.DebugFlags
import ads.model.AdInstance
import ads.state.AdUnitState
import android.util.Log

/**
 * Debug logging hooks for ad unit callbacks. Messages are built lazily and
 * logged under the "ValtaRa" tag only when debug logging is enabled.
 */
interface AdLogger {

    fun logAdUnitClicked(state: AdUnitState) {
        val message = AdUnitStateMessage(state, "onAdUnitClicked")
        if (DebugFlags.isLogEnabled) {
            // The cast expects the message's invoke to return a String; any other result throws
            // ClassCastException, which can only happen while logging is enabled.
            Log.i("ValtaRa", message.invoke() as String)
        }
    }

    fun logAdUnitLoadStarted(state: AdUnitState) {
        val message = AdUnitStateMessage(state, "onAdUnitLoadStarted")
        if (DebugFlags.isLogEnabled) {
            Log.i("ValtaRa", message.invoke() as String)
        }
    }

    /**
     * This hook is labelled as a load failure and logged at error level, unlike the info-level
     * hooks.
     */
    fun logAdError(state: AdUnitState) {
        val message = AdUnitStateMessage(state, "onAdUnitFailedToLoad")
        if (DebugFlags.isLogEnabled) {
            Log.e("ValtaRa", message.invoke() as String)
        }
    }

    fun logAdUnitClosed(state: AdUnitState) {
        val message = AdUnitStateMessage(state, "onAdUnitClosed")
        if (DebugFlags.isLogEnabled) {
            Log.i("ValtaRa", message.invoke() as String)
        }
    }

    fun logAdRewardEarned(state: AdUnitState) {
        val message = AdUnitStateMessage(state, "onAdUnitRewardEarned")
        if (DebugFlags.isLogEnabled) {
            Log.i("ValtaRa", message.invoke() as String)
        }
    }

    fun logAdUnitShowed(state: AdUnitState) {
        val message = AdUnitStateMessage(state, "onAdUnitShowed")
        if (DebugFlags.isLogEnabled) {
            Log.i("ValtaRa", message.invoke() as String)
        }
    }

    /**
     * This is the error-level counterpart for show failures, labelled onAdUnitFailedToShow.
     */
    fun logAdFailure(state: AdUnitState) {
        val message = AdUnitStateMessage(state, "onAdUnitFailedToShow")
        if (DebugFlags.isLogEnabled) {
            Log.e("ValtaRa", message.invoke() as String)
        }
    }

    fun logAdUnitInfo(state: AdUnitState) {
        val message = AdUnitStateMessage(state, "onAdUnitInfo")
        if (DebugFlags.isLogEnabled) {
            Log.i("ValtaRa", message.invoke() as String)
        }
    }

    fun logAdUnitState(state: AdUnitState) {
        val message = AdUnitStateMessage(state, "onAdUnitEmbeddedAdChanged")
        if (DebugFlags.isLogEnabled) {
            Log.i("ValtaRa", message.invoke() as String)
        }
    }

    fun logAdUnitLoaded(ad: AdInstance, state: AdUnitState) {
        val message = AdUnitStateMessage(state, "onAdUnitLoaded")
        if (DebugFlags.isLogEnabled) {
            Log.i("ValtaRa", message.invoke() as String)
        }
    }
}
