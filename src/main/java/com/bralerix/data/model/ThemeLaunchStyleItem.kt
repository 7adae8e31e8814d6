package com.bralerix.data.model

/** The row of themes in the style chosen in the first-run guide, under that style's key and title. */
data class ThemeLaunchStyleItem(
    val key: String,
    val title: String,
    val themeList: List<ThemePageItem>,
) : Item
