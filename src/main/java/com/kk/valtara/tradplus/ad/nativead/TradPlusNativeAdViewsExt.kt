package com.kk.valtara.tradplus.ad.nativead

import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit
import valtara.ui.AdViewHelper

/** Stops the CTA animation that [bindNativeOptions] started, before the views go away. */
fun TradPlusNativeAdViews.destroy() {
    AdViewHelper.cancelAnimation(ctaView)
}

/** Starts the CTA animation the style asks for (pulse, shake or rotation), as AdMob's holders do. */
fun TradPlusNativeAdViews.bindNativeOptions(reportOid: String, adUnit: AdUnit, adStyle: AdStyle) {
    when {
        adStyle.isCtaOpenScaleAnimation() -> AdViewHelper.startPulse(ctaView)
        adStyle.isCtaOpenTranslateAnimation() -> AdViewHelper.startShake(ctaView)
        adStyle.isCtaOpenRotateAnimation() -> AdViewHelper.startRotation(ctaView)
    }
}
