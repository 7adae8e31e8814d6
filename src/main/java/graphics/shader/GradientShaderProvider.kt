/*
 * Supplies a four-corner gradient shader, native on API 33 and above and bitmap-backed otherwise.
 * The constructor always renders the bitmap fallback and builds the native shader only where the
 * platform supports it. getShader then picks one of the two on each call.
 */
package graphics.shader

import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import graphics.color.ColorInterpolator

class GradientShaderProvider : ShaderProvider {

    private val nativeSupported: Boolean
    private val fallbackShader: TiledBitmapShader
    private val nativeShader: NativeGradientShader?

    constructor(bounds: RectF, colors: IntArray) {
        var fallbackBitmap: Bitmap?
        val config = Bitmap.Config.ARGB_8888
        nativeSupported = if (Build.VERSION.SDK_INT >= 33) {
            true
        } else {
            false
        }
        // Any failure here gives null and so the 1x1 bitmap below: zero-sized bounds rejected by
        // createBitmap, fewer than four colors, or running out of memory.
        fallbackBitmap = try {
            val bitmap = Bitmap.createBitmap(
                bounds.width().toInt(),
                bounds.height().toInt(),
                config
            )
            val withAlpha = bitmap.hasAlpha()
            val width = bounds.width().toInt()
            val height = bounds.height().toInt()
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                // Maps the row index onto 0..1, so a height of 3 gives v values of 0, 0.5 and 1. A
                // single row uses 0 to avoid dividing by zero.
                val v = if (height == 1) 0f else y / (height - 1).toFloat()
                for (x in 0 until width) {
                    val u = if (width == 1) 0f else x / (width - 1).toFloat()
                    // Blends colors[0] with colors[1] and colors[2] with colors[3] across x by u,
                    // then blends those two results down y by v. Widths and heights are truncated,
                    // so a bounds 10.7 wide gives 10 columns.
                    pixels[y * width + x] = ColorInterpolator.interpolate(
                        withAlpha,
                        v,
                        ColorInterpolator.interpolate(withAlpha, u, colors[0], colors[1]),
                        ColorInterpolator.interpolate(withAlpha, u, colors[2], colors[3])
                    )
                }
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            bitmap
        } catch (t: Throwable) {
            null
        }
        if (fallbackBitmap == null) {
            fallbackBitmap = Bitmap.createBitmap(1, 1, config)
        }
        fallbackShader =
            TiledBitmapShader(fallbackBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        nativeShader = if (nativeSupported && Build.VERSION.SDK_INT >= 33) {
            NativeGradientShader(bounds, colors)
        } else {
            null
        }
    }

    /**
     * Returns the native shader only when the platform supports it, it was built, and the caller
     * allows it. Every other case gets the bitmap shader.
     */
    override fun getShader(nativeSupported: Boolean): Shader =
        if (this.nativeSupported && nativeShader != null && nativeSupported) {
            nativeShader
        } else {
            fallbackShader
        }
}
