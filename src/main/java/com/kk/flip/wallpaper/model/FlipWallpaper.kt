/*
 * Carries a flip wallpaper's key and five strings through a Parcel so the object can be passed
 * between components.
 */
package com.kk.flip.wallpaper.model

import android.os.Parcel
import android.os.Parcelable

data class FlipWallpaper(
    var key: String,
    var wallpaper: String,
    var top: String,
    var bottom: String,
    var left: String,
    var right: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The six strings go out in a fixed order that createFromParcel reads back in the same order;
     * changing one side without the other shifts every field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(wallpaper)
        dest.writeString(top)
        dest.writeString(bottom)
        dest.writeString(left)
        dest.writeString(right)
    }

    class Creator : Parcelable.Creator<FlipWallpaper> {
        override fun createFromParcel(parcel: Parcel): FlipWallpaper {
            // Each readString is asserted non-null, so a parcel with a null field or with fewer
            // values throws here.
            return FlipWallpaper(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FlipWallpaper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FlipWallpaper> = Creator()
    }
}
