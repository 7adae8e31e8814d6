package adconfig

import ad.control.BaseNativeAdStrategy

/** Native ads of the cool font (zalleRio) unlock sheet. */
object UnlockAdStrategies {
    /** The native ad of the letter detail page's unlock sheet. */
    @JvmField
    val detailPlainAfterUnlock = BaseNativeAdStrategy("tf_unlock_na")
}
