/*
 * Takes impression callbacks and posts an AttributionTask to the main thread through
 * ValtaRaSdk.postToMain, carrying the impression data, the owning ad and the ad unit.
 */
package ads.attribution

import app.valtara.ValtaRaSdk
import biz.jallevan.network.ImpressionData
import biz.jallevan.network.ImpressionListener
import com.kk.valtara.config.AdUnit

class ImpressionForwarder(
    val owner: JallevanInterstitialAd,
    val adUnit: AdUnit,
) : ImpressionListener {

    override fun onImpression(unused: String, data: ImpressionData?) {

        ValtaRaSdk.postToMain(AttributionTask(data, owner, adUnit, 0))
    }
}
