/*
 * Forwards a native ad click to the wrapped ad's full-screen listener, then reports it through
 * MaxAdUtils.notifyPrimary with a MaxReport carrying that ad's fields and code 5.
 */
package app.nativeevents

import ads.max.MaxAdUtils
import ads.report.MaxReport
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.kk.valtara.max.ad.nativeinter.MaxNativeInterAd

class NativeAdClickListener(val nativeAd: MaxNativeInterAd) : MaxNativeAdListener(){
    override fun onNativeAdClicked(ad: MaxAd) {
        super.onNativeAdClicked(ad)
        nativeAd.let {
            // With no adEvent set, the callback is skipped but the report below is still sent.
            it.adEvent?.onFullscreenAdClicked() //回调fullScreenAd事件
            MaxAdUtils.notifyPrimary(MaxReport(it.reportOid, 5, it.adUnit.value, it.attribution, ad)) //数据上报
        }
    }
}
