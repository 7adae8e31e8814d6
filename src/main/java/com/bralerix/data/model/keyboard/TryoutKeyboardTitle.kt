/*
 * Title and time entry whose view type is passed in, not fixed.
 */
package com.bralerix.data.model.keyboard

import com.bralerix.data.model.Multiple

data class TryoutKeyboardTitle(
    override val viewType: Int,
    val title: String,
    val time: String,
) : Multiple
