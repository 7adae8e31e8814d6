package com.bralerix.ui.push

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Both fields are non-null Strings, so writeToParcel never writes null and the !! reads below hold
 * for parcels it produced.
 */
@Keep
data class InAppPushConfigItem(
    val title: String = "",
    val subTitle: String = ""
) : Parcelable {
    class InAppPushConfigItemCreator : Parcelable.Creator<InAppPushConfigItem> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(source: Parcel): InAppPushConfigItem {
            // Reads title before subTitle, matching the write order; swapping either side would
            // swap the two texts.
            return InAppPushConfigItem(title = source.readString()!!, subTitle = source.readString()!!)
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<InAppPushConfigItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InAppPushConfigItem> = InAppPushConfigItemCreator()
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by the Parcelable.
     */
    override fun describeContents(): Int {
        // Nothing here holds file descriptors, so no content flags are reported.
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.subTitle)
    }
}
