/*
 * Bundles the five bitmaps of a flip wallpaper under a key and maps FlipGLLayer texture ids to
 * them, returning null for unknown ids.
 */
package com.kk.flip.wallpaper.model

import android.graphics.Bitmap

class FlipResources(
    val key: String,
    val wallpaper: Bitmap?,
    val top: Bitmap?,
    val bottom: Bitmap?,
    val left: Bitmap?,
    val right: Bitmap?
) {

    fun getBitmapByTextureId(textureId: Int): Bitmap? {
        return when (textureId) {
            FlipGLLayer.TEXT_TURE_BACK_ID -> {
                wallpaper
            }

            FlipGLLayer.TEXT_TURE_TOP_ID -> {
                top
            }

            FlipGLLayer.TEXT_TURE_BOTTOM_ID -> {
                bottom
            }

            FlipGLLayer.TEXT_TURE_LEFT_ID -> {
                left
            }

            FlipGLLayer.TEXT_TURE_RIGHT_ID -> {
                right
            }

            else -> null
        }
    }

    fun getRatio(): Float? {
        return wallpaper?.let {
            // The ratio is width over height as a float, e.g. 1080x1920 gives 0.5625; it is null
            // when there is no wallpaper bitmap.
            it.width / it.height.toFloat()
        }
    }

    fun isValid(): Boolean {
        return wallpaper != null && top != null && bottom != null && left != null && right != null
    }

    /**
     * Recycles every bitmap that is present, after which none of them may be drawn, so this object
     * must not be used again.
     */
    fun release() {
        wallpaper?.recycle()
        top?.recycle()
        bottom?.recycle()
        left?.recycle()
        right?.recycle()
    }
}
