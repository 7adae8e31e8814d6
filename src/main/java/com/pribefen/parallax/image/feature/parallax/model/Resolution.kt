/*
 * Holds a mutable width and height, with the aspect ratio and shorter and longer sides derived
 * from them.
 */
package com.pribefen.parallax.image.feature.parallax.model

data class Resolution(var width: Int, var height: Int) {

    /**
     * Falls back to 1 when either side is zero or negative, so 1920x0 gives 1 instead of dividing
     * by zero.
     */
    val ratio: Float
        get() = if (width <= 0 || height <= 0) 1f
        else (width / height.toFloat())

    /**
     * When both sides are equal, min and max both return that value.
     */
    val min: Int get() = if (width > height) height else width
    val max: Int get() = if (width > height) width else height

    fun set(w: Int, h: Int) {
        this.width = w
        this.height = h
    }
}
