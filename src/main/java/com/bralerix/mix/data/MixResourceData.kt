package com.bralerix.mix.data

import androidx.annotation.Keep

/**
 * 混合资源列表，包含多个不同的布局item
 *
 */
@Keep
data class MixResourceData(
    val offset: Int = -1,
    val title: String?,
    val key: String?,
    val items: List<MixResourceWrapperItem>
)
