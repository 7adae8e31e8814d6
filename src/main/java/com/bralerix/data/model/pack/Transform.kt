/*
 * Extension helpers that flatten sectioned page data and pack data into single item lists in
 * section order, and map a section to a SectionItem.
 */
package com.bralerix.data.model.pack

import com.bralerix.data.model.dataset.PageDataset
import com.bralerix.data.model.dataset.PageItem
import com.bralerix.data.model.dataset.PageSectionItem

fun List<PageSectionItem>.getAllItems(): List<PageItem> {
    val list = mutableListOf<PageItem>()
    forEach { item ->
        if (!item.items.isNullOrEmpty()) {
            list.addAll(item.items ?: mutableListOf())
        }
    }
    return list
}

fun List<RalveTraSection>.toItems(): List<RalveTraItem> {
    val list = mutableListOf<RalveTraItem>()
    forEach { item ->
        list.addAll(item.items.orEmpty())
    }
    return list
}

fun RalveTraSection.toSectionItem(): SectionItem {
    // A null key becomes an empty string, while title is passed through as nullable.
    return SectionItem(key.orEmpty(), title, layout, grid)
}

/**
 * A null dataset or a null sections list yields an empty list instead of failing.
 */
fun PageDataset?.getAllItems(): List<PageItem> {
    val list = mutableListOf<PageItem>()
    this?.sections?.forEach { item ->
        if (!item.items.isNullOrEmpty()) {
            list.addAll(item.items ?: mutableListOf())
        }
    }
    return list
}
