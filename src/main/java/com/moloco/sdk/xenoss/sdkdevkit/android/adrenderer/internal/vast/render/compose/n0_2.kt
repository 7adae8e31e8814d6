package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

/**
 * Debug text built only when invoked: milavia.ChainedAd.dispatchLoaded logs it before loading the
 * banner for [oid] into the container. [kind] is the value the caller passes (3).
 */
class n0_2(@JvmField val oid: String, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = "$oid MilaVia dispatchLoaded: load banner into container"
}
