package taltatec

import valtara.ui.DebugFlags
import ads.admob.ArgLogMessage
import ads.admob.LazyLogMessage
import ads.model.AdInstance
import ads.state.AdUnitState
import android.util.Log
import com.kk.valtara.tradplus.AdStartLoadMessage
import com.kk.valtara.tradplus.BiddingStartMessage
import com.unity3d.ads.adplayer.a_2
import com.unity3d.services.core.di.q1_2

/**
 * Debug logging hooks for ad unit callbacks. Messages are built lazily and
 * logged under the "ValtaRa" tag only when debug logging is enabled.
 */
interface AdLogger {

    /**
     * Every hook builds its message object unconditionally, but invoke, and with it all string
     * work, runs only when logging is enabled.
     */
    fun logAdStateChanged(state: AdUnitState) {
        val message = LazyStateMessage(state, 0)
        if (DebugFlags.isLogEnabled) {
            // The chosen message kind must return a String, or this cast throws
            // ClassCastException.
            Log.i("ValtaRa", message.invoke() as String)
        }
    }

    fun logAdDisplayed(state: AdUnitState) {
        val message = ArgLogMessage(state, 1)
        if (DebugFlags.isLogEnabled) {
            Log.i("ValtaRa", message.invoke() as String)
        }
    }

    /**
     * Errors and failures go to Log.e; the other hooks use Log.i.
     */
    fun logAdError(state: AdUnitState) {
        val message = LazyErrorMessage(state, 0)
        if (DebugFlags.isLogEnabled) {
            Log.e("ValtaRa", message.invoke() as String)
        }
    }

    fun logAdLoaded(state: AdUnitState) {
        val message = AdStartLoadMessage(state, 4)
        if (DebugFlags.isLogEnabled) {
            Log.i("ValtaRa", message.invoke() as String)
        }
    }

    fun logAdPlayerEvent(state: AdUnitState) {
        val message = a_2(state, 2)
        if (DebugFlags.isLogEnabled) {
            Log.i("ValtaRa", message.invoke() as String)
        }
    }

    fun logAdFailure(state: AdUnitState) {
        val message = BiddingStartMessage(state, 3)
        if (DebugFlags.isLogEnabled) {
            Log.e("ValtaRa", message.invoke() as String)
        }
    }

    fun logAdUnitInfo(state: AdUnitState) {
        val message = q1_2(state, 1)
        if (DebugFlags.isLogEnabled) {
            Log.i("ValtaRa", message.invoke() as String)
        }
    }

    fun logAdUnitState(state: AdUnitState) {
        // Each hook pairs a message class with a fixed kind; changing the kind changes which
        // branch builds the text.
        val message = AdUnitStateMessage(state, 0)
        if (DebugFlags.isLogEnabled) {
            Log.i("ValtaRa", message.invoke() as String)
        }
    }

    fun logAdStateFor(ad: AdInstance, state: AdUnitState) {
        val message = LazyLogMessage(state, 2)
        if (DebugFlags.isLogEnabled) {
            Log.i("ValtaRa", message.invoke() as String)
        }
    }
}
