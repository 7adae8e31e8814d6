/*
 * Points to one media variant by URL, with its width and height.
 */
package com.bralerix.pellevex.data.model

data class MetaData(
    val url: String,
    val width: Int,
    val height: Int
)
