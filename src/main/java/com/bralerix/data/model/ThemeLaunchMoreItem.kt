package com.bralerix.data.model

/** The "more" tile at the end of a launch-style row: opens the whole style by its key and title. */
data class ThemeLaunchMoreItem(
    val key: String,
    val title: String,
) : Item
