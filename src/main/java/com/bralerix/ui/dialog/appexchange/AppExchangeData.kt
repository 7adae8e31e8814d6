/*
 * Holds an on/off flag, daily and lifetime limits and an optional list of AppContent entries, with
 * Gson keys for the JSON form and a hand-written Parcel layout. writeToParcel and
 * AppExchangeDataCreator must agree on that layout: three ints, then a 0 for a null list, or
 * otherwise data that the creator reads as a nonzero flag, a count and that many entries.
 */
package com.bralerix.ui.dialog.appexchange

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import helper.ParcelListWriter
import com.google.gson.annotations.SerializedName
import util.ParcelListReader

@Keep
data class AppExchangeData(
    val enable: Boolean,
    @field:SerializedName("limit_daily") val limitDaily: Int,
    @field:SerializedName("limit_lifetime") val limitLifeTime: Int,
    @field:SerializedName("app_content") val appContent: List<AppContent>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enable) 1 else 0)
        dest.writeInt(limitDaily)
        dest.writeInt(limitLifeTime)
        // A 0 here comes back from the creator as null, not as an empty list.
        if (appContent == null) {
            dest.writeInt(0)
        } else {
            ParcelListWriter.writeIdAndIterate(dest, appContent, 1).forEach {
                (it as AppContent).writeToParcel(dest, flags)
            }
        }
    }

    class AppExchangeDataCreator : Parcelable.Creator<AppExchangeData> {
        override fun createFromParcel(source: Parcel): AppExchangeData {
            val enable = source.readInt() != 0
            val limitDaily = source.readInt()
            val limitLifeTime = source.readInt()
            val appContent: MutableList<AppContent>? = if (source.readInt() != 0) {
                val size = source.readInt()
                val result: MutableList<AppContent> = ArrayList(size)
                var i = 0
                // Each readInto call returns the new position i, and the loop ends once i equals
                // the count; a count of 0 skips the loop and gives an empty list.
                while (i != size) {
                    i = ParcelListReader.readInto(AppContent.CREATOR, source, result, i, 1)
                }
                result
            } else {
                null
            }
            return AppExchangeData(enable, limitDaily, limitLifeTime, appContent)
        }

        override fun newArray(size: Int): Array<AppExchangeData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppExchangeData> = AppExchangeDataCreator()
    }
}
