/*
 * Parcelable list entry for one promoted app, read by the lead dialog for its title, colour,
 * picture and store link.
 */
package com.bralerix.ui.lead

import android.os.Parcelable

import androidx.annotation.Keep

import app.sticker.list.ListItem

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StickerLeadItem(
    val position:Int = 1,
    val urls:List<String>,
    val title:String,
    val color:String,
    val picUrl:String,
    val gpUrl:String,
    val packageName: String
):Parcelable,ListItem {
}
