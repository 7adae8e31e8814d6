package com.bralerix.ui.maker.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Each layer is a fixed run of one int, one string and four floats; write and read order must stay
 * type, url, x1, y1, x2, y2.
 */
@Keep
data class InsStoryTemplateLayer(
    val type: Int = 0,
    val url: String?,
    val x1: Float = 0.0f,
    val y1: Float = 0.0f,
    val x2: Float = 0.0f,
    val y2: Float = 0.0f
) : Parcelable {
    class InsStoryTemplateLayerCreator : Parcelable.Creator<InsStoryTemplateLayer> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(source: Parcel): InsStoryTemplateLayer {
            // Constructor defaults are not used here; every field, including type and the
            // coordinates, is taken from the parcel.
            return InsStoryTemplateLayer(
                type = source.readInt(), url = source.readString(),
                x1 = source.readFloat(), y1 = source.readFloat(),
                x2 = source.readFloat(), y2 = source.readFloat()
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<InsStoryTemplateLayer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsStoryTemplateLayer> = InsStoryTemplateLayerCreator()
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
        dest.writeInt(this.type)
        // writeString accepts null, so a missing url round-trips as null without a separate
        // presence flag.
        dest.writeString(this.url)
        dest.writeFloat(this.x1)
        dest.writeFloat(this.y1)
        dest.writeFloat(this.x2)
        dest.writeFloat(this.y2)
    }
}
