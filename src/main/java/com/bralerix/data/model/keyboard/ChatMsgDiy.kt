/*
 * Pairs a title with DiyResourceItem entries as one Multiple list entry.
 */
package com.bralerix.data.model.keyboard

import com.quaberia.diy.theme.res.model.DiyResourceItem
import com.bralerix.data.model.Multiple

data class ChatMsgDiy(val title: String, val items: List<DiyResourceItem>) : Multiple {
    /**
     * Fixed at 4; the other entries here use 1 to 3.
     */
    override val viewType: Int
        get() = 4
}
