package com.bralerix.mix.data

import androidx.annotation.Keep

/**
 * 封装了实际的item
 *
 */
@Keep
data class MixResourceWrapperItem(
    // item的视图类型
    val viewType: Int,
    // 所属section的layout
    val layout: Int,
    // span的数目
    val spanCount: Int,
    // 实际的item
    val item: Any
) {
    // 所属section的title
    var sectionTitle: String? = null

    // 所属section的key
    var sectionKey = ""
}
