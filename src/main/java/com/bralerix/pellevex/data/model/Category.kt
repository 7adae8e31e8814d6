/*
 * Category record; isRecent matches the title "recent" ignoring case, so "Recent" counts.
 */
package com.bralerix.pellevex.data.model

data class Category(
    val title: String,
    val query: String,
    val url: String
)

fun Category.isRecent(): Boolean {
    return title.lowercase() == "recent"
}
