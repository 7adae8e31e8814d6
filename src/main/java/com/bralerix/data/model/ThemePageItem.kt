package com.bralerix.data.model

import com.bralerix.data.model.dataset.PageItem

/**
 * A keyboard theme from a dataset page, as a list row.
 */
data class ThemePageItem(val pageItem: PageItem) : Item
