package com.bralerix.ui.push

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Parcel order is value, the text block, then time; time follows the variable-length list, so a
 * wrong count shifts where time is read from.
 */
@Keep
data class InAppPushConfig(
    val value: String = "",
    val text: List<InAppPushConfigItem>?,
    val time: Int
) : Parcelable {
    class InAppPushConfigCreator : Parcelable.Creator<InAppPushConfig> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(source: Parcel): InAppPushConfig {
            // value is a non-null String and is always written, so the !! holds for parcels
            // produced by writeToParcel.
            return InAppPushConfig(value = source.readString()!!, text = {
                // presence flag, then count, then the items themselves
                when (source.readInt()) {
                    0 -> null
                    else -> {
                        // Items carry no per-element flag because the element type is non-null;
                        // two items are written as 1, 2, item, item.
                        source.readInt().let { size ->
                            ArrayList<InAppPushConfigItem>(size).apply {
                                repeat(size) {
                                    add(InAppPushConfigItem.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                    }
                }
            }.invoke(), time = source.readInt())
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<InAppPushConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InAppPushConfig> = InAppPushConfigCreator()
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
        dest.writeString(this.value)
        // A null list writes only 0, so the reader skips the count and goes straight to time.
        this.text.let { item ->
            when (item) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(item.size)
                    for (i in item) {
                        i.writeToParcel(dest, flags)
                    }
                }
            }
        }
        dest.writeInt(this.time)
    }
}
