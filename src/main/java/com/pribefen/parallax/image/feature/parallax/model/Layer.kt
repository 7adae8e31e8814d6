package com.pribefen.parallax.image.feature.parallax.model

import android.graphics.Bitmap

/**
 * Static is computed once at construction and compares exactly to zero, so any nonzero power
 * counts as moving.
 */
data class Layer(
    val index: Int,
    val bitmap: Bitmap,
    val power: Power,
    val mask: Mask?,
) {
    // A layer with no power on either axis does not move.
    val static = power.x == 0F && power.y == 0F
}
