/*
 * Holds the cost and limits for unlocking a character and passes them between components as a
 * Parcelable. The values travel as four ints in constructor order: number, rewardAd, time,
 * trailNumber.
 */
package com.bralerix.ai.love.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 解锁某个人物的消耗次数
 */
@Keep
class SolreRaUnlockCostConfig(
    // 解锁一个人物需要的次数
    val number: Int,
    // 看广告获取的次数
    @SerializedName("reward_ad")
    val rewardAd: Int,
    // 一天最多解锁人物数量
    val time: Int,
    // 此类型人物最多免费对话的消息条数
    @SerializedName("trail_number")
    val trailNumber: Int = 3
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(number)
        dest.writeInt(rewardAd)
        dest.writeInt(time)
        // trailNumber is always written, so its default of 3 applies only when the object is built
        // without it, never after unparceling.
        dest.writeInt(trailNumber)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<SolreRaUnlockCostConfig> = UnlockCostConfigCreator()
    }

    class UnlockCostConfigCreator : Parcelable.Creator<SolreRaUnlockCostConfig> {
        override fun createFromParcel(source: Parcel): SolreRaUnlockCostConfig {
            // Arguments bind by position, so reordering the writes or the constructor parameters
            // would swap values silently, for example rewardAd ending up in number.
            return SolreRaUnlockCostConfig(source.readInt(), source.readInt(), source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<SolreRaUnlockCostConfig?> {
            return arrayOfNulls(size)
        }
    }
}
