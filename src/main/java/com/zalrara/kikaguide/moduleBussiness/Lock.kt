/*
 * Describes how an item is unlocked: an integer type taken from the companion constants, plus a
 * reward count, an in-app price and a mutable coin count. It can be sent through a Parcel or
 * through Java serialization, and writeToParcel and LockCreator must keep the same field order of
 * type, rewardCount, iapPrice and coinCount.
 */
package com.zalrara.kikaguide.moduleBussiness

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Lock(
    val type: Int,
    val rewardCount: Int = 0,
    val iapPrice: String? = null,
    var coinCount: Int = 0
) :
    Parcelable, Serializable {

    companion object {
        const val LOCK_NONE = 0
        const val LOCK_VIDEO = 1
        const val LOCK_COIN = 2
        const val LOCK_COIN_AND_VIDEO = 3
        const val LOCK_COIN_AND_IAP = 4

        const val UN_LOCK = -1

        const val LOCK_VIP = 9


        @JvmField
        val VIDEO = Lock(LOCK_VIDEO)

        @JvmField
        val CREATOR: Parcelable.Creator<Lock> = LockCreator()

        @JvmField
        val DEFAULT = Lock(LOCK_NONE)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(rewardCount)
        dest.writeString(iapPrice)
        dest.writeInt(coinCount)
    }

    class LockCreator : Parcelable.Creator<Lock> {
        override fun createFromParcel(parcel: Parcel): Lock {
            // Kotlin evaluates arguments from left to right, so the reads follow the order of the
            // writes.
            return Lock(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Lock?> {
            return arrayOfNulls(size)
        }
    }
}
