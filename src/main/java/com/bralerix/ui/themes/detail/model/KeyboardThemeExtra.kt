/*
 * Holds four theme values and lets them cross process or component boundaries as an Android
 * Parcelable. writeToParcel writes key, pkgName, hot and extra in that order, and Creator reads
 * them back in the same order, so the two must change together. CREATOR is the static field the
 * Parcelable framework looks up.
 */
package com.bralerix.ui.themes.detail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class from being stripped or renamed by the code shrinker.
 */
@Keep
class KeyboardThemeExtra(
    val key: String, val pkgName: String, val hot: Int, val extra: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(key)
            writeString(pkgName)
            writeInt(hot)
            writeString(extra)
        }
    }

    class Creator : Parcelable.Creator<KeyboardThemeExtra> {
        override fun createFromParcel(parcel: Parcel): KeyboardThemeExtra {
            // readString() is nullable, so each !! throws if the parcel holds a null string at
            // that slot.
            return parcel.run {
                KeyboardThemeExtra(
                    readString()!!, readString()!!, readInt(), readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<KeyboardThemeExtra?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Exposes CREATOR as a real static field, which Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<KeyboardThemeExtra> = Creator()
    }

}
