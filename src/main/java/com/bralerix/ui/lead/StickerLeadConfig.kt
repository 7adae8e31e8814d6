/*
 * Parcelable settings for the sticker lead, mapped by Gson: an enable flag, a position, picture
 * URLs from sticker_pic_url and app entries from app_content.
 */
package com.bralerix.ui.lead

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.bralerix.ui.dialog.appexchange.AppContent

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StickerLeadConfig(
    val enable: Boolean? = false,
    val position: Int? = 1,
    @SerializedName("sticker_pic_url") val urls: List<String>?,
    @SerializedName("app_content")val appContent:List<AppContent>?
):Parcelable {
}
