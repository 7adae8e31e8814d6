/*
 * Pairs a non-null resource with an optional lock and icon tags, both reassignable after
 * construction.
 */
package com.bralerix.zallerio.model

import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.data.model.Item

data class ZalleRioResourceItem(
    val resource: ZalleRioResouce,
    var lock: Lock? = null,
    var iconTagList: ArrayList<String>? = null
) : Item
