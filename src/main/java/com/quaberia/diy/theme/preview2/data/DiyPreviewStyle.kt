/*
 * Bundles an Int value, two optional lists and a text string for passing through an Android
 * Parcel. writeToParcel writes value, then each list as a 0/1 flag plus size and elements, then
 * text. The creator reads in exactly that order, handing elements to DiyPreviewScore.CREATOR and
 * DiyDefaultScore.CREATOR. Each nested DiyDefaultScore carries its own flagged list, so every
 * reader must consume exactly the ints its writer produced; any mismatch shifts every later field.
 */
package com.quaberia.diy.theme.preview2.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiyPreviewStyle(
    val value: Int,
    val list: MutableList<DiyPreviewScore>?,
    val defaultList: MutableList<DiyDefaultScore>?,
    val text: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        if(list == null){
            dest.writeInt(0)
        }else{
            // presence flag, then size, then each item
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(dest, flags)
            }
        }
        if(defaultList == null){
            dest.writeInt(0)
        }else{
            // Uses the same layout as list above: flag 1, size, then each DiyDefaultScore with its
            // own nested item list.
            dest.writeInt(1)
            dest.writeInt(defaultList.size)
            for (item in defaultList) {
                item.writeToParcel(dest, flags)
            }
        }
        // Text is written last, so it can only be read after both list blocks are fully consumed.
        dest.writeString(text)
    }

    class DiyPreviewStyleCreator : Parcelable.Creator<DiyPreviewStyle> {
        override fun createFromParcel(parcel: Parcel): DiyPreviewStyle {
            return DiyPreviewStyle(
                value = parcel.readInt(),
                list = parcel.run {
                    if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<DiyPreviewScore>(size).apply {
                            repeat(size) { add(DiyPreviewScore.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                defaultList = parcel.run {
                    if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<DiyDefaultScore>(size).apply {
                            repeat(size) { add(DiyDefaultScore.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                text = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<out DiyPreviewStyle?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiyPreviewStyle> = DiyPreviewStyleCreator()
    }

}
