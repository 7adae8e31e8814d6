package adconfig

import ad.control.BaseNativeAdStrategy

/** Native ads of the cool font (zalleRio) pages. */
object TrackAdStrategies {
    /** The native ad of the letter detail page. */
    @JvmField
    val detailPage = BaseNativeAdStrategy("tf_detail_na")
}
