/*
 * Bundles a page of media items with layout sizing limits and a flag telling whether more pages
 * follow.
 */
package com.bralerix.pellevex.data.model

data class MediaData(
    val mediaItems: List<MediaItem>,
    val itemMinWidth: Int,
    val adMaxResizePercentage: Float,
    val hasNext: Boolean
) {
    companion object {
        /**
         * Shared placeholder with no items, zeroed limits and no next page.
         */
        val EMPTY = MediaData(
            mediaItems = emptyList(),
            itemMinWidth = 0,
            adMaxResizePercentage = 0f,
            hasNext = false
        )
    }
}
