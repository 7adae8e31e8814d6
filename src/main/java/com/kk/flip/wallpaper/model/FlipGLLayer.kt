/*
 * Holds one textured layer's texture id, depth and zoom, plus three 4x4 matrices; because the
 * matrices are body properties, data-class equals and copy ignore them.
 */
package com.kk.flip.wallpaper.model

data class FlipGLLayer(
    val texturesId: Int,
    val depth: Float,
    val prefZoom: Float
) {
    val middleMVPMatrix: FloatArray = FloatArray(16)
    val middleViewMatrix: FloatArray = FloatArray(16)
    val middleProjectionMatrix: FloatArray = FloatArray(16)

    companion object {
        const val TEXT_TURE_BACK_ID = 1

        const val TEXT_TURE_TOP_ID = 2
        const val TEXT_TURE_BOTTOM_ID = 3
        const val TEXT_TURE_LEFT_ID = 4
        const val TEXT_TURE_RIGHT_ID = 5
    }
}
