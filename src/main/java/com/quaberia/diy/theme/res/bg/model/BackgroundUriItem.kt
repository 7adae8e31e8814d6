/*
 * A parcelable item wrapping a uri; hasSelect is not parceled, and as a plain class it is compared
 * by identity.
 */
package com.quaberia.diy.theme.res.bg.model

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import com.bralerix.data.model.Item
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class BackgroundUriItem(val uri: Uri) : Item, Parcelable {
    @IgnoredOnParcel
    var hasSelect = false
}
