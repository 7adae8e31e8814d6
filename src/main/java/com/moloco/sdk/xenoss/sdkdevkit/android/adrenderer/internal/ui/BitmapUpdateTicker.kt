package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import app.parallax.GlParallaxController

/**
 * Ticker of the GL parallax controller, run by the loader once every layer and mask bitmap of an
 * image has been handed over: marks the bitmaps as waiting, so the next frame turns them into
 * textures.
 */
class BitmapUpdateTicker(private val controller: GlParallaxController, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        controller.glRenderer.needsUpdate = true
        return Unit
    }
}
