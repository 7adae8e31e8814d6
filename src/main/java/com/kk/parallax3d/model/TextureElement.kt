/*
 * Pairs an integer texture value with its tx and ty values.
 */
package com.kk.parallax3d.model

data class TextureElement(
    val texture: Int,
    val tx: Float,
    val ty: Float
)
