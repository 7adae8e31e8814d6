/*
 * A parcelable category; isSelected, declared in the body, is left out of parceling, equals and
 * hashCode.
 */
package com.quaberia.diy.theme.res.bg.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BackgroundCategory(val key: String, val title: String, val url: String) : Parcelable {
    var isSelected = false
}
