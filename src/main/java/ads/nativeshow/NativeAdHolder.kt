/*
 * Describes the views a native ad layout exposes so that binding and folding code can reach them,
 * with nullable getters marking optional parts. The defaults give no blur view and an after-fold
 * height of -1. destroy stops the CTA animation, and bindNativeOptions starts at most one.
 */
package ads.nativeshow

import valtara.ui.AdViewHelper
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit
import com.kk.valtara.widget.blur.AdBlurDrawableView

interface NativeAdHolder {

    fun getRoot():NativeAdView

    fun getAdTagView():AppCompatTextView? // 广告标记TextView，可选

    fun getIconView():AppCompatImageView?     // 图标 ImageView，可选

    fun getInfoView():View? // 信息区容器，可选

    fun getTitleView():AppCompatTextView
    fun getCtaView():TextView    //操作按钮
    fun getBodyView():AppCompatTextView
    fun getMediaGroup():View?  // 媒体容器，可选
    fun getMediaView():MediaView?
    fun getBlurView():AdBlurDrawableView? = null // 模糊图片view，默认 null

    fun getAdView():NativeAdView

    fun getAfterFoldAdHeight(context: Context):Int = -1
    fun destroy(){
        AdViewHelper.cancelAnimation(getCtaView())
    }

    fun bindNativeOptions(oid:String, adUnit: AdUnit, style: AdStyle) {
        // Checks run in the order scale, translate, rotate, and the first true flag wins. A style
        // with both scale and rotate set gets only the pulse.
        when {
            style.isCtaOpenScaleAnimation() -> {
                AdViewHelper.startPulse(getCtaView()) //脉冲缩小放大
            }

            style.isCtaOpenTranslateAnimation() -> {
                AdViewHelper.startShake(getCtaView())
            }

            style.isCtaOpenRotateAnimation() ->{
                AdViewHelper.startRotation(getCtaView())
            }
        }
    }
}
