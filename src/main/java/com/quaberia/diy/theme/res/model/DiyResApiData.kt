/*
 * Flattens a nullable list of sections into one list, either of the raw resource items or of
 * button items. Both functions skip sections whose items are null or empty and keep section order,
 * so the first section's items come first.
 */
package com.quaberia.diy.theme.res.model

import com.quaberia.diy.theme.res.button.model.DiyButtonItem

/**
 * A null or empty receiver gives an empty list, not null.
 */
fun List<DiyResourceSection>?.getAllItems(): List<DiyResourceItem> {
    if (isNullOrEmpty()) return emptyList()

    val result: MutableList<DiyResourceItem> = mutableListOf()
    val sections = this
            .filter {
                it.items.isNullOrEmpty().not()
            }

    sections.forEach {
        it.items?.let { diyResourceItems ->
            if (diyResourceItems.isNullOrEmpty().not()) {
                result.addAll(diyResourceItems)
            }
        }
    }

    return result
}

fun List<DiyResourceSection>?.toDiyButtonLists(): List<DiyButtonItem> {
    if (isNullOrEmpty()) return emptyList()

    val result: MutableList<DiyButtonItem> = mutableListOf()
    val sections = this
            .filter {
                it.items.isNullOrEmpty().not()
            }

    sections.forEach {
        it.items?.let { diyResourceItems ->
            val diyButtonList = diyResourceItems.toDiyButtonList()
            if (diyButtonList.isNullOrEmpty().not()) {
                result.addAll(diyButtonList)
            }
        }
    }

    return result
}
