package com.bralerix.ui.lead

import android.os.Parcelable

import androidx.annotation.Keep

import json.FieldAlias

import com.bralerix.ui.dialog.appexchange.AppContent

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StickerLeadConfig(
    val enable: Boolean? = false,
    val position: Int? = 1,
    @FieldAlias("sticker_pic_url") val urls: List<String>?,
    @FieldAlias("app_content")val appContent:List<AppContent>?
):Parcelable {
}
