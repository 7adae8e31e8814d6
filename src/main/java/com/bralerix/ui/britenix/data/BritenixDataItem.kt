/*
 * Bundles a title, key, type, thumbnail, author, lock and list of BritenixContent into an Item
 * that can cross a Parcel. writeToParcel writes each field in a fixed order and marks the nullable
 * thumb, author and content with a 0/1 presence int. ParcelCreator.createFromParcel reads the same
 * sequence back and hands each nested value to that type's CREATOR. A Parcel carries no field
 * names, so the write and read sequences must stay in step.
 */
package com.bralerix.ui.britenix.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.data.model.Item
import com.bralerix.data.model.wallpaper.Author

import java.util.ArrayList

@Keep
data class BritenixDataItem(
    val title: String?,
    val key: String?,
    val type: Int,
    val thumb: BritenixThumb?,
    val author: Author?,
    val lock: Lock?,
    val britenixContent: List<BritenixContent>?
) : Item, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(key)
        dest.writeInt(type)
        // A 0 marks a null thumb; a 1 is followed by the thumb's own fields, written inline
        // without a class name.
        if (thumb == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thumb.writeToParcel(dest, flags)
        }

        if (author == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            author.writeToParcel(dest, flags)
        }

        // Unlike the other nested values, lock goes through writeParcelable, which records its
        // concrete class with the data, so it is read back with readParcelable rather than a
        // CREATOR.
        dest.writeParcelable(lock, flags)
        if (britenixContent == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then the element count, then each element
            dest.writeInt(1)
            dest.writeInt(britenixContent.size)
            for (item in britenixContent) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<BritenixDataItem> {
        override fun createFromParcel(parcel: Parcel): BritenixDataItem {
            val title: String? = parcel.readString()
            val key: String? = parcel.readString()
            val type: Int = parcel.readInt()
            val thumb = if (parcel.readInt() == 0) null else BritenixThumb.CREATOR.createFromParcel(
                parcel
            )
            val author = if (parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(
                parcel
            )
            // Passing BritenixDataItem's class loader lets readParcelable resolve the Lock class
            // recorded by writeParcelable.
            val lock = parcel.readParcelable<Lock>(
                BritenixDataItem::class.java.classLoader
            )
            var britenixContent: MutableList<BritenixContent>? = null
            // An absent list stays null, while a present list with count 0 becomes an empty list,
            // so the two cases stay distinct after the round trip.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                britenixContent = ArrayList(size)

                var i: Int = 0
                while (i != size) {
                    britenixContent.add(BritenixContent.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return BritenixDataItem(title, key, type, thumb, author, lock, britenixContent)
        }

        override fun newArray(size: Int): Array<BritenixDataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BritenixDataItem> =
            ParcelCreator()
    }
}
