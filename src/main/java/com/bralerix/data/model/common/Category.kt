package com.bralerix.data.model.common

import com.bralerix.data.model.dataset.PageSectionItem

/** A category of a resource page: the key and name of one of its sections. */
data class Category(val key: String, val name: String) {
    companion object {
        fun from(section: PageSectionItem): Category = Category(section.key.orEmpty(), section.title.orEmpty())
    }
}
