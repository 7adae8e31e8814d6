/*
 * Groups the resolution, background color string and ordered list of layers.
 */
package com.pribefen.parallax.image.feature.parallax.model

data class ParallaxImage(
    val resolution: Resolution,
    val backgroundColor: String,
    val layers: List<Layer>,
)
