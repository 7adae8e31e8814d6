package com.tallatro.jbox2d

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

/**
 * Drawable given to PriroNix.create, with its density and circle flag.
 */
@Keep
data class DrawableElement(val drawable: Drawable, val density: Float, val circle:Boolean)
