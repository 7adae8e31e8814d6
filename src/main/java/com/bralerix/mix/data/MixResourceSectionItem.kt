package com.bralerix.mix.data

import androidx.annotation.Keep

/**
 * 混合资源页面中的section模块（单独布局），包含title和多个item
 *
 */
@Keep
data class MixResourceSectionItem(
    val layout: Int,
    val grid: Int,
    val type: Int,
    val title: String?,
    val key: String?,
    val items: List<Any>?
)
