/*
 * Pairs an Android Bitmap with its tx and ty float values.
 */
package com.kk.parallax3d.model

import android.graphics.Bitmap

data class BitmapElement(
    val bitmap: Bitmap,
    val tx: Float,
    val ty: Float
)
