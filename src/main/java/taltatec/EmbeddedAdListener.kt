/*
 * Callback hooks for embedded ads, all no-ops by default so implementers override only what they
 * need.
 */
package taltatec

import ads.state.EmbeddedAdState
import com.kk.valtara.data.AdAttribution

/**
 * Listener for embedded ad events.
 */
interface EmbeddedAdListener {
    fun onEmbeddedAdChanged(state: EmbeddedAdState) {}
    fun onCloseEmbeddedAd(oid: String) {}
    fun onEmbeddedAdClicked(attribution: AdAttribution) {}
}
