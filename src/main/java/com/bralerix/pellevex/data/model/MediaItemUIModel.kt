/*
 * Wraps a media item with mutable measured width and height for layout.
 */
package com.bralerix.pellevex.data.model

data class MediaItemUIModel(
    val mediaItem: MediaItem,
    var measuredWidth: Int,
    var measuredHeight: Int
) {
    var source: Int = 0
    var pellevexType: Int = 1
}
