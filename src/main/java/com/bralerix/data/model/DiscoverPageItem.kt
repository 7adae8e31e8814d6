package com.bralerix.data.model

import com.bralerix.data.model.dataset.PageSectionItem

/**
 * One section of the discover home page: its title, the key it was loaded by, the section layout
 * ([LAYOUT_FOUR] to [LAYOUT_SEVEN]) and the sections it lists.
 */
data class DiscoverPageItem(
    val title: String,
    val key: String,
    val layout: Int,
    val items: List<PageSectionItem>,
) : Item {
    companion object {
        const val LAYOUT_FOUR = 4
        const val LAYOUT_FIVE = 5
        const val LAYOUT_SIX = 6
        const val LAYOUT_SEVEN = 7
    }
}
