/*
 * Holds the title, localization key and fallback text that the tap-to-unlock and unlocked states
 * share, and passes them between components as a Parcelable.
 */
package com.bralerix.ai.love.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 点击解锁和解锁后的文本参数都是一样的
 */
@Keep
data class SolreRaUnlockTextConfig(
    // 标题
    val title: String?,
    // 国际化key
    val key: String?,
    // 兜底的文本
    val text: String?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(key)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<SolreRaUnlockTextConfig> = UnlockTextConfigCreator()
    }

    class UnlockTextConfigCreator : Parcelable.Creator<SolreRaUnlockTextConfig> {
        override fun createFromParcel(source: Parcel): SolreRaUnlockTextConfig {
            // All three fields are nullable, so a null written in writeToParcel comes back as
            // null. The read order title, key, text must match the write order.
            return SolreRaUnlockTextConfig(source.readString(), source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<SolreRaUnlockTextConfig?> {
            return arrayOfNulls(size)
        }
    }
}
