/*
 * Holds two optional WallContent values, wallContent and lockContent, under a key, and carries
 * them through a Parcel. Each content is written after an int presence flag, and the companion
 * CREATOR reads them back in the same order. Equality and hashing use only the key.
 */
package com.bralerix.data.model.pack

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WallPackContent(
    var key: String? = null,
    var wallContent: WallContent? = null,
    var lockContent: WallContent? = null
) : Parcelable {
    /**
     * A pack counts as valid when at least one content is present, even if the key is null.
     */
    fun isValid(): Boolean{
        return wallContent != null || lockContent != null
    }

    /**
     * A null content counts as not live, so this is true only when a present content reports
     * isLive.
     */
    fun isLive(): Boolean{
        return (wallContent != null && wallContent?.isLive() == true)
                || (lockContent != null && lockContent?.isLive() == true)
    }

    /**
     * The order here (key, then flag and wallContent, then flag and lockContent) must match what
     * createFromParcel reads. A 0 flag marks a null content and a 1 flag marks one whose data
     * follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        if (wallContent == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            wallContent?.writeToParcel(dest, flags)
        }
        if (lockContent == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            lockContent?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "WallPackContent(key=$key, wallContent=$wallContent, lockContent=$lockContent)"
    }

    /**
     * The contents are ignored here, so packs with the same key, including two null keys, compare
     * equal even when their contents differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallPackContent) return false

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        return result
    }

    companion object CREATOR : Parcelable.Creator<WallPackContent> {
        /**
         * Kotlin evaluates these arguments left to right, which keeps the reads in step with the
         * write order.
         */
        override fun createFromParcel(parcel: Parcel): WallPackContent {
            return WallPackContent(
                parcel.readString(),
                if (parcel.readInt() == 0) null else WallContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else WallContent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WallPackContent?> {
            return arrayOfNulls(size)
        }
    }
}
