/*
 * Holds one britenix entry as a list row and can be passed between components in a Parcel. Its
 * list view type comes from britenixType. fromDataItem builds an item from a data item, copying
 * the thumb's fields into the kbGroup fields. kbGroup and profile turn those fields back into data
 * objects, using "" for null strings. writeToParcel and ParcelCreator.createFromParcel must handle
 * the fields in the same order, so any added or reordered field has to change in both.
 */
package com.bralerix.ui.britenix.list

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import britenix.detail.BritenixContentViewItem
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.ui.britenix.data.BritenixContent
import com.bralerix.ui.britenix.data.BritenixDataItem
import com.bralerix.ui.britenix.data.BritenixKbGroup
import com.bralerix.ui.britenix.data.BritenixProfile

@Keep
data class BritenixViewItem(
    val title: String?,
    val key: String?,
    val britenixType: Int,
    val preview: String?,

    val kbGroupTab: String?,
    val kbGroupTitle: String?,
    val kbGroupKey: String?,

    val lock: Lock?,
    var unlocked: Boolean = false,
    var content: List<BritenixContent>?,
) : BritenixListItem(viewTypeFor(britenixType)), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the exact order createFromParcel reads them. content is written as a
     * flag first (0 for null, 1 for present), then its size, then each item, so a null list and an
     * empty list stay different after a round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(key)
        dest.writeInt(britenixType)
        dest.writeString(preview)
        dest.writeString(kbGroupTab)
        dest.writeString(kbGroupTitle)
        dest.writeString(kbGroupKey)
        dest.writeParcelable(lock, flags)
        // Stored as an int; the reader treats any nonzero value as true.
        dest.writeInt(if (unlocked) 1 else 0)
        val contents = content
        if (contents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contents.size)
            for (item in contents) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object ViewItemFactory {
        // Maps a britenix content type to its list view type.
        private fun viewTypeFor(britenixType: Int): Int {
            // Unknown types, including 0, fall back to the britenix view type instead of failing.
            return when (britenixType) {
                // For example, britenixType 2 gives VIEW_TYPE_RES_TEXT_ART, which is 4.
                1 -> VIEW_TYPE_RES_BRITENIX
                2 -> VIEW_TYPE_RES_TEXT_ART
                3 -> VIEW_TYPE_RES_QUOTE
                else -> VIEW_TYPE_RES_BRITENIX
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BritenixViewItem> = ParcelCreator()

        /**
         * Every thumb-derived argument is null when thumb is null. unlocked is not passed, so it
         * takes its default of false.
         */
        fun fromDataItem(dataItem: BritenixDataItem): BritenixViewItem {
            return BritenixViewItem(
                dataItem.title,
                dataItem.key,
                dataItem.type,
                dataItem.thumb?.feedDisplayContent,
                dataItem.thumb?.keyboardTab,
                dataItem.thumb?.keyboardTitle,
                dataItem.thumb?.key,
                dataItem.lock,
                content = dataItem.britenixContent,
            )
        }
    }

    /** The contents as rows of the detail and preview lists; none without content. */
    val items: List<BritenixContentViewItem>
        get() = content?.map { BritenixContentViewItem(it) } ?: emptyList()

    /**
     * A null kbGroupKey becomes an empty string; the tab and title stay nullable.
     */
    val kbGroup: BritenixKbGroup
        get() = BritenixKbGroup(this.kbGroupKey ?: "", britenixType, kbGroupTab, kbGroupTitle)

    /**
     * A new profile is built on every access, from the current unlocked and content values.
     * Missing key, group key, title and preview become empty strings.
     */
    val profile: BritenixProfile
        get() = BritenixProfile(
            key ?: "",
            britenixType,
            kbGroupKey ?: "",
            unlocked,
            null,
            title ?: "",
            preview ?: "",
        ).also {
            it.content = content
        }

    class ParcelCreator : Parcelable.Creator<BritenixViewItem> {
        override fun createFromParcel(parcel: Parcel): BritenixViewItem {
            val title = parcel.readString()
            val key = parcel.readString()
            val britenixType = parcel.readInt()
            val preview = parcel.readString()
            val kbGroupTab = parcel.readString()
            val kbGroupTitle = parcel.readString()
            val kbGroupKey = parcel.readString()
            // Uses this class's loader to rebuild the Lock; a lock written as null reads back as
            // null.
            val lock: Lock? = parcel.readParcelable(BritenixViewItem::class.java.classLoader)
            val unlocked = parcel.readInt() != 0
            val contents: ArrayList<BritenixContent>?
            if (parcel.readInt() == 0) {
                contents = null
            } else {
                // Only reached when the presence flag is nonzero. For example, flag 1 and size 2
                // read two BritenixContent entries in order.
                val size = parcel.readInt()
                contents = ArrayList(size)
                for (i in 0 until size) {
                    contents.add(BritenixContent.CREATOR.createFromParcel(parcel))
                }
            }
            return BritenixViewItem(
                title,
                key,
                britenixType,
                preview,
                kbGroupTab,
                kbGroupTitle,
                kbGroupKey,
                lock,
                unlocked,
                contents
            )
        }

        override fun newArray(size: Int): Array<BritenixViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
