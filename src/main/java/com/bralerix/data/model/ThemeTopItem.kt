package com.bralerix.data.model

import com.bralerix.ui.main.home2.data.HomeBannerConfig

/** The head of the keyboard home list: the banner with the first themes beside it. */
data class ThemeTopItem(
    val bannerData: HomeBannerConfig,
    val themeList: List<ThemePageItem>,
) : Item
