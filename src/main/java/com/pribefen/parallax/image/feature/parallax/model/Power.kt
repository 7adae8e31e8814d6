/*
 * Holds x and y float values; a Layer treats both zero as static.
 */
package com.pribefen.parallax.image.feature.parallax.model

data class Power(val x: Float, val y: Float)
