/*
 * Pairs a display title with a board type for one page.
 */
package com.bralerix.data.model.pack

import track.BoardType

data class RalveTraPageItem(
    val title: String,
    val resType: BoardType,
)
