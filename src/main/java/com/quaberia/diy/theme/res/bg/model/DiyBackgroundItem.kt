/*
 * A parcelable background entry that a list shows, with its title, type, thumbnail URL, key,
 * content, author and lock. writeToParcel and CREATOR must read and write the constructor fields
 * in the same order. The mutable UI-state fields in the body are left out of both parceling and
 * equality.
 */
package com.quaberia.diy.theme.res.bg.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.quaberia.diy.theme.res.model.DiyItemContent
import com.bralerix.data.model.Item

@Keep
data class DiyBackgroundItem(
    val title: String, val type: Int, val thumbUrl: String, val key: String,
    val diyContent: DiyItemContent, val authorId: Int, val lock: Lock
) : Item, Parcelable {
    /**
     * None of these body fields is written to the Parcel, so an unparceled copy gets "" and false
     * again.
     */
    var imageLocalUri: String = ""
    var hasLoading = false
    var hasSelect = false
    var groupTitle: String = ""
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes title, type, thumbUrl, key, diyContent, authorId and lock in that order; any change
     * here needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(type)
        dest.writeString(thumbUrl)
        dest.writeString(key)
        // Writes the content inline instead of through writeParcelable, so the reader must use
        // DiyItemContent.CREATOR directly.
        diyContent.writeToParcel(dest, flags)
        dest.writeInt(authorId)
        dest.writeParcelable(lock,flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiyBackgroundItem> {
            override fun createFromParcel(parcel: Parcel): DiyBackgroundItem {
                // The !! turns a missing string or lock into an exception, which keeps the
                // non-null constructor types.
                return DiyBackgroundItem(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    DiyItemContent.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readParcelable(DiyBackgroundItem::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<DiyBackgroundItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
