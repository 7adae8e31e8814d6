/*
 * Represents one pack entry with optional text, several optional content parts, an author, a lock,
 * previews and a section link, and moves it through an Android Parcel. writeToParcel and the
 * private Parcel constructor must stay in lockstep: each field is written and read in declaration
 * order, and nullable objects get a 0/1 int flag before their data. A mismatch in one field shifts
 * every later value. The type code decides whether the entry counts as one with a keyboard.
 */
package com.bralerix.data.model.pack

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.data.model.Item
import com.bralerix.data.model.common.Content
import com.bralerix.data.model.wallpaper.Author

@Keep
data class RalveTraItem(
    val title: String?,
    val key: String?,
    val thumbUrl: String?,
    val content: Content?,
    val wallContent: WallContent?,
    val lockContent: WallContent?,
    val themeContent: KeyboardContent?,
    val fontContent: ZalleRioPackItem?,
    val type: Int = THEME_PACK_ITEM_TYPE_NORMAL,
    val author: Author?,
    val lock: Lock?,
    val previews : List<RalveTraPreviews?>?,
    var sectionItem: SectionItem? = null
) : Parcelable, Item {

    /**
     * The companion doubles as the Parcelable CREATOR and holds the codes used for the type field.
     */
    companion object CREATOR : Parcelable.Creator<RalveTraItem> {
        override fun createFromParcel(parcel: Parcel): RalveTraItem {
            return RalveTraItem(parcel)
        }

        override fun newArray(size: Int): Array<RalveTraItem?> {
            return arrayOfNulls(size)
        }

        const val THEME_PACK_ITEM_TYPE_NORMAL = 0
        const val THEME_PACK_PRIEW_TYPE = 4
        const val THEME_PACK_ITEM_TYPE_WITH_KB = 5
    }

    /**
     * Reads back exactly what writeToParcel emits: a flag of 0 leaves the field null and skips its
     * data, while a nonzero flag hands the parcel to that part's own CREATOR.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WallContent.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WallContent.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else KeyboardContent.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ZalleRioPackItem.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(RalveTraItem::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<RalveTraPreviews?>(size).also {
                // Every preview slot carries its own flag, so null entries keep their position: a
                // list of one preview then a null is written as 1, 2, 1, preview data, 0.
                for (i in 0 until size) {
                    val exists = parcel.readInt()
                    val preview = if (exists == 0) {
                        null
                    } else {
                        RalveTraPreviews.CREATOR.createFromParcel(parcel)
                    }
                    it.add(preview)
                }
            }
        },
        if (parcel.readInt() == 0) null else SectionItem.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go in without flags because writeString stores null itself.
        parcel.writeString(title)
        parcel.writeString(key)
        parcel.writeString(thumbUrl)
        if (content == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            content.writeToParcel(parcel, flags)
        }
        if (wallContent == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            wallContent.writeToParcel(parcel, flags)
        }
        if (lockContent == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            lockContent.writeToParcel(parcel, flags)
        }
        if (themeContent == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            themeContent.writeToParcel(parcel, flags)
        }
        if (fontContent == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fontContent.writeToParcel(parcel, flags)
        }
        // type is a plain Int, so it needs no presence flag.
        parcel.writeInt(type)
        if (author == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            author.writeToParcel(parcel, flags)
        }
        // lock uses writeParcelable, which stores the class name with the data, so the reader
        // passes a class loader instead of checking a flag.
        parcel.writeParcelable(lock, flags)
        if (previews == null) parcel.writeInt(0) else {
            // presence flag, then the element count
            parcel.writeInt(1)
            parcel.writeInt(previews.size)
            previews.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                }else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // sectionItem is a var, so the safe call below stands in for a smart cast after this null
        // check.
        if (sectionItem == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            sectionItem?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when type equals 5, the with-keyboard code.
     */
    fun isRalveTraWithKb () = type == THEME_PACK_ITEM_TYPE_WITH_KB

}
