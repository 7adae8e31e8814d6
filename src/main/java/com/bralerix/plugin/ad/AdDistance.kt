/*
 * Holds an on/off flag and an optional list of AdDistanceItem entries, and moves both across a
 * Parcel. writeToParcel and CREATOR.createFromParcel must stay in step: an int for the flag, then
 * an int marker that is zero for a null list, then the list body item by item.
 */
package com.bralerix.plugin.ad

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ads.SettingsRatingParser
import parcels.ParcelListReader
import java.util.ArrayList

@Keep
data class AdDistance(
    val enable: Boolean,
    val list: List<AdDistanceItem>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enable) 1 else 0)
        // A zero marker stands for a null list, and the reader turns it back into null rather than
        // an empty list.
        if (list == null) {
            dest.writeInt(0)
        } else {
            val iterator = SettingsRatingParser.writeListHeader(dest, list, 1)
            while (iterator.hasNext()) {
                (iterator.next() as AdDistanceItem).writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AdDistance> {
        override fun createFromParcel(parcel: Parcel): AdDistance {
            val enable = parcel.readInt() != 0
            val hasList = parcel.readInt()
            val list = if (hasList == 0) null else {
                val size = parcel.readInt()
                val arrayList = ArrayList<AdDistanceItem>(size)
                var i = 0
                // readListItem returns the next index, so the loop ends once that index reaches
                // the size read just above.
                while (i != size) {
                    i = ParcelListReader.readListItem(
                        AdDistanceItem.CREATOR,
                        parcel,
                        arrayList,
                        i,
                        1
                    )
                }
                arrayList
            }
            return AdDistance(enable, list)
        }

        override fun newArray(size: Int): Array<AdDistance?> {
            return arrayOfNulls(size)
        }
    }
}
