/*
 * Carries a greeting's localization key and its fallback text between Android components as a
 * Parcelable; writeToParcel and the creator must use the same field order, key then content.
 */
package com.bralerix.ai.love.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 打招呼文本参数
 */
@Keep
data class SolreRaGreetingConfig(
    // 国际化key
    val key: String,
    // 兜底的文本
    val content: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(content)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<SolreRaGreetingConfig> = GreetingConfigCreator()
    }

    class GreetingConfigCreator : Parcelable.Creator<SolreRaGreetingConfig> {
        /**
         * Both strings are read with !!, so a parcel that holds a null in either slot throws a
         * NullPointerException here. The read order must match the write order.
         */
        override fun createFromParcel(source: Parcel) =
            SolreRaGreetingConfig(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<SolreRaGreetingConfig>(size)
    }
}
