/*
 * One object serves as a fragment-result listener, a listener-registry event and a value supplier.
 * The kind value picks the branch in get and invoke, and target is cast to whatever that branch
 * needs. The result callback d ignores kind.
 */
package app.callbacks

import analytics.AnalyticsEventListener
import android.os.Bundle
import androidx.fragment.app.l0_2
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import engine.PlaybackSnapshot
import io.bidmachine.AdResponse
import io.bidmachine.AdResponseAdProcessCallback
import playback.ListenerRegistry
import player.PlayerApi
import app.util.ValueSupplier
import textutil.StringBuilders

/** Shared callback for several listener types; [kind] selects the behaviour. */
class MultiCallback(val target: Any?, val kind: Int) : l0_2, ListenerRegistry.Event<Any>, ValueSupplier<Any?> {

    /**
     * The event info is dropped, and the list becomes target with kind 2.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") eventInfo: AnalyticsEventListener.EventInfo?,
        list: List<*>?
    ) : this(list, 2)

    override fun d(bundle: Bundle, requestKey: String) {
        // Only a bundle whose result_code_result string equals apply_theme triggers applyTheme.
        // The request key is not checked.
        if (bundle.getString("result_code_result") == "apply_theme") {
            (target as ThemeDetailActivity).applyTheme()
        }
    }

    override fun get(): Any? = when (kind) {
        // Kind 3 hands the ad response to the processor. Every other kind builds the failure text
        // from the fixed pieces placed around target, which is read as a nullable string.
        3 -> AdResponseAdProcessCallback.n(target as AdResponse)
        else -> StringBuilders.appendAndBuild(
            StringBuilder("Network ("), target as String?,
            ") adUnit register fail: format not provided"
        )
    }

    override fun invoke(listener: Any) {
        when (kind) {
            // Kind 1 passes the snapshot's playback parameters to the player listener.
            1 -> (listener as PlayerApi.Listener)
                .onPlaybackParametersChanged((target as PlaybackSnapshot).playbackParameters)
            // Nothing to deliver for this event; only the listener's type is checked.
            else -> (listener as AnalyticsEventListener).javaClass
        }
    }
}
