/*
 * Lets a list of background groups travel in a Parcel: writeToParcel writes the group count and
 * then each group, and the creator reads the count back and rebuilds the list in that order.
 */
package com.bralerix.themecreator.bg

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bralerix.themecreator.model.BackgroundGroup

/**
 * 简单的背景列表，或者说是背景组的列表
 */
@Keep
data class BackgroundList(val backgroundList: List<BackgroundGroup>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The count goes first because createFromParcel reads it to know how many groups
            // follow, so both sides must keep this order.
            writeInt(backgroundList.size)
            backgroundList.forEach {
                writeParcelable(it, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundList> = BackgroundListCreator()
    }

    class BackgroundListCreator : Parcelable.Creator<BackgroundList> {
        override fun createFromParcel(parcel: Parcel): BackgroundList {
            val size = parcel.readInt()
            val dataList = ArrayList<BackgroundGroup>(size)
            for (i in 0 until size) {
                dataList.add(parcel.readParcelable(BackgroundList::class.java.classLoader))
            }
            return BackgroundList(dataList)
        }

        override fun newArray(size: Int): Array<BackgroundList?> {
            return arrayOfNulls(size)
        }
    }
}
