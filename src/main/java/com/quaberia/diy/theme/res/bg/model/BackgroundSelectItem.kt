/*
 * A parcelable wrapper holding a page position (default -1) and an item; neither body property is
 * parceled.
 */
package com.quaberia.diy.theme.res.bg.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.bralerix.data.model.Item
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class BackgroundSelectItem() : Item, Parcelable {
    var pagePos: Int = -1
    var item: Item? = null
}
