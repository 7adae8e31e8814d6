package com.bralerix.mix.data

import androidx.annotation.Keep

/**
 * 混合资源外层包装
 *
 */
@Keep
data class MixResourceDataSet(
    val offset: Int = -1,
    val title: String?,
    val key: String?,
    val sections: List<MixResourceSectionItem>
)
