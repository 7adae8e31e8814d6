/*
 * Defines how a native ad layout is created and tuned: create builds the NativeAdHolder inside a
 * container. The defaults give view type 1, CENTER_CROP media scaling and aspect-ratio code 0,
 * which the loader maps to UNKNOWN. prepareContainer does nothing.
 */
package ads.nativeshow

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

interface NativeAdFactory {

    fun getViewType(): Int = 1

    fun create(container: FrameLayout): NativeAdHolder

    /**
     * 返回 MediaView 的图片缩放策略
     */
    fun getImageScaleType(): ImageView.ScaleType? {
        return ImageView.ScaleType.CENTER_CROP
    }

    fun getMediaAspectRatio(): Int = 0

    companion object {
        // 默认不对容器做额外处理
        @JvmStatic
        fun prepareContainer(parent: ViewGroup) {

        }
    }
}
