/*
 * A parcelable theme entry whose title and key are the only fields that are parceled and compared
 * by equals. Selection, loading, uri, drawable and group title are per-instance state that resets
 * to defaults after a parcel round trip.
 */
package com.quaberia.diy.theme.res.bg.model

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import com.bralerix.data.model.Item
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BackgroundCurrentThemeItem(
    val title: String,
    val key: String
) : Item, Parcelable {
    @IgnoredOnParcel
    var hasSelect = false

    @IgnoredOnParcel
    var hasLoading = false

    @IgnoredOnParcel
    var uri: Uri? = null

    @IgnoredOnParcel
    var drawable: Drawable? = null

    @IgnoredOnParcel
    var groupTitle = ""
}
