/*
 * Pairs a title with MixResourceWrapperItem entries as one Multiple list entry.
 */
package com.bralerix.data.model.keyboard

import com.bralerix.data.model.Multiple
import com.bralerix.mix.data.MixResourceWrapperItem

data class ChatMsgRecommend(val title: String, val items: List<MixResourceWrapperItem>) :
    Multiple {
    /**
     * Fixed at 3, which keeps it distinct from the DIY entry's 4.
     */
    override val viewType: Int
        get() = 3
}
