/*
 * Forwards each impression that the SDK reports to the main thread, as an ImpressionReportTask
 * carrying the data, the ad and its unit.
 */
package impression

import app.valtara.ValtaRaSdk
import biz.jallevan.network.ImpressionData
import biz.jallevan.network.ImpressionListener
import com.kk.valtara.config.AdUnit

class ImpressionForwarder(
    val ad: FakeRewardedAd,
    val adUnit: AdUnit
) : ImpressionListener {
    override fun onImpression(adUnitId: String, impressionData: ImpressionData?) {
        ValtaRaSdk.postToMain(ImpressionReportTask(impressionData, ad, adUnit))
    }
}
