/*
 * A stateless AppExchangeType singleton that parcels as a single int. Its creator reads that int
 * only to move the parcel position past it, then always returns the same object, so identity
 * checks still hold after unparcelling.
 */
package com.bralerix.ui.dialog.appexchange

import android.os.Parcel
import android.os.Parcelable

object AppExchangeApply : AppExchangeType() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class AppExchangeApplyCreator : Parcelable.Creator<AppExchangeApply> {
        override fun createFromParcel(source: Parcel): AppExchangeApply {
            source.readInt()
            return AppExchangeApply
        }

        override fun newArray(size: Int): Array<AppExchangeApply?> {
            return arrayOfNulls(size)
        }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AppExchangeApply> = AppExchangeApplyCreator()
}
