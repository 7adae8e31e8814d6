/*
 * Runs one of five callbacks that take two arguments, with kind choosing which one. The callbacks
 * apply a seek map to a progressive period, forward to static helpers, hand a loaded rewarded
 * interstitial to its loader, or create a player for a URL. Both arguments are cast to the types
 * the kind expects, so mismatches fail at run time. Any kind outside 0 to 3 takes the
 * player-creation path.
 */
package app.media

import android.view.View
import ads.request.BaseAdLoader
import ads.rewarded.RewardedInterstitialAdWrapper
import ads.rewarded.RewardedInterstitialLoader
import com.applovin.impl.y1_2
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd
import com.mbridge.msdk.config.component.style.StyleCpt
import extractor.SeekMap
import io.bidmachine.g1_2
import io.bidmachine.rendering.model.Error
import media.control.PlayerController
import media.player.PlayerFactory

class CallbackRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (first as ProgressivePeriod).applySeekMap( (second as SeekMap) )
            1 -> y1_2.d((first as com.applovin.impl.adview.g_2), (second as Runnable))
            2 -> StyleCpt.f(first as StyleCpt, second as View)
            3 -> {
                val loader: BaseAdLoader = (first as RewardedInterstitialLoader)
                // The loader's oid and ad unit are read here so the wrapper carries them alongside
                // the loaded ad.
                val oid = loader.oid
                val adUnit = loader.adUnit
                val ad = second as RewardedInterstitialAd
                loader.onAdUnitLoaded(
                    RewardedInterstitialAdWrapper(
                        ad,
                        oid,
                        adUnit
                    )
                )
            }
            else -> {
                val url = (second as String)
                val controller = (first as PlayerController)
                try {
                    // If creation or any later step throws, the exception goes to g1_2.i and then
                    // reaches the controller as an Error through onError.
                    val player = PlayerFactory.createPlayer(controller.context, url)
                    player.listener = controller.PlayerCallback()
                    val container = controller.container
                    // With no container, the player is still created and stored but its view is
                    // not attached.
                    if (container != null) {
                        container.setContent(player.getView())
                    }
                    // The player is stored only after its listener and view are set up, so a
                    // failure above leaves controller.player as it was.
                    controller.player = player
                } catch (e: Throwable) {
                    g1_2.i(e)
                    controller.onError(Error.create(e))
                }
            }
        }
    }
}
