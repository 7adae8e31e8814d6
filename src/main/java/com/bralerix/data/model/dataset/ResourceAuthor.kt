/*
 * Holds an author's name, key, photo URL and home URL, and lets Android pass them between
 * components through a Parcel. writeToParcel writes the four strings in declaration order and
 * Creator.createFromParcel reads them back in the same order, so the field list must change in
 * both places together.
 */
package com.bralerix.data.model.dataset

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ResourceAuthor(
    /**
     * 　名称
     */
    val name: String?, 
    /**
     * 　作者key
     */
    val key: String?, 
    /**
     * 作者头像URL
     */
    val photoUrl: String?, 
    /**
     *  作者主页
     */
    val homeUrl: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(key)
        dest.writeString(photoUrl)
        dest.writeString(homeUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceAuthor> = Creator()
    }

    class Creator : Parcelable.Creator<ResourceAuthor> {
        override fun createFromParcel(parcel: Parcel): ResourceAuthor {
            // Arguments are evaluated left to right, so the four reads fill name, key, photoUrl
            // and homeUrl in write order; null strings round-trip as null.
            return ResourceAuthor(parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString())
        }

        
        override fun newArray(size: Int): Array<ResourceAuthor?> {
            return arrayOfNulls(size)
        }
    }
}
