package com.bralerix.ui.maker.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bralerix.data.model.Item

/**
 * Parcel order is key, title, thumbUrl, imgUrl, then the layers block; createFromParcel must read
 * in exactly this order or every later field shifts.
 */
@Keep
data class InsStoryTemplate(
    val key: String?,
    val title: String?,
    val thumbUrl: String?,
    val imgUrl: String?,
    val layers: List<InsStoryTemplateLayer?>?
) : Parcelable, Item {
    class InsStoryTemplateCreator : Parcelable.Creator<InsStoryTemplate> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(source: Parcel): InsStoryTemplate? {
            return InsStoryTemplate(
                key = source.readString(),
                title = source.readString(),
                thumbUrl = source.readString(),
                imgUrl = source.readString(),
                // presence flag, then count, then a presence flag before each layer
                layers = if (source.readInt() == 0) null else {
                    val count = source.readInt()
                    val target = ArrayList<InsStoryTemplateLayer?>(count)
                    for (i in 0 until count) {
                        target.add(
                            if (source.readInt() == 0) null else InsStoryTemplateLayer.CREATOR.createFromParcel(
                                source
                            )
                        )
                    }
                    target
                }
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<InsStoryTemplate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsStoryTemplate> = InsStoryTemplateCreator()
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by the Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.key)
        dest.writeString(this.title)
        dest.writeString(this.thumbUrl)
        dest.writeString(this.imgUrl)
        // Layers [a, null] are written as 1, 2, 1, a's fields, 0; a null list is a single 0 with
        // no count.
        if (this.layers == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.layers.size)
            for (item in this.layers)
                // Each element carries its own presence flag because the list may hold nulls,
                // unlike the push config list.
                if (item == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
        }
    }
}
