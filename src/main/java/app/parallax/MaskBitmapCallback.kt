/*
 * Forwards each loaded mask bitmap to the controller's mask writer; the renderer must be a
 * GlParallaxController or the cast throws.
 */
package app.parallax

import android.graphics.Bitmap

class MaskBitmapCallback(val renderer: ParallaxRenderer) : (Int, Bitmap) -> Unit {
    override fun invoke(index: Int, bitmap: Bitmap) {
        (renderer as GlParallaxController).maskBitmapWriter(index, bitmap)
    }
}
