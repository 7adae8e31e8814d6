/*
 * Holds a mask bitmap together with its own x and y power.
 */
package com.pribefen.parallax.image.feature.parallax.model

import android.graphics.Bitmap

data class Mask(val bitmap: Bitmap, val power: Power)
