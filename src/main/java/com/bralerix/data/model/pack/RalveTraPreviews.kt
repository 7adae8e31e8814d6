/*
 * A preview entry with a nullable preview string and an integer type, made Parcelable by hand so
 * it can pass through bundles and intents.
 */
package com.bralerix.data.model.pack

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RalveTraPreviews(
    val preview: String?,
    val type: Int
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The string is written before the int, and createFromParcel reads them back in that same
     * order, so both sides must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(preview)
        dest.writeInt(type)
    }

    class Creator : Parcelable.Creator<RalveTraPreviews> {

        override fun createFromParcel(source: Parcel): RalveTraPreviews {
            return RalveTraPreviews(
                preview = source.readString(),
                type = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<RalveTraPreviews?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RalveTraPreviews> = Creator()
    }
}
