/*
 * Holds a role's settings for free answers, unlock and retention texts, reward answers and age,
 * and moves them through a Parcel. Fields are written in declaration order, with ints through
 * writeInt and strings through writeString. CREATOR reads them back in that same order. Changing
 * one side without the other shifts every later field.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * The defaults of 0, 0 and 3 apply only when a Kotlin caller omits those arguments. CREATOR always
 * passes the values it reads, so a parceled copy keeps whatever was written.
 */
@Keep
data class AiAssistRoleExtra(
    val freeAnswer: Int = 0,
    val unlockText: String?,
    val unlockChat: String?,
    val unlockLeave: String?,
    val retentionSwitch: Int = 0,
    val retentionText: String?,
    val retentionChat: String?,
    val retentionLeave: String?,
    val rewardAnswer: Int = 3,
    val age: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(freeAnswer)
        dest.writeString(unlockText)
        dest.writeString(unlockChat)
        dest.writeString(unlockLeave)
        dest.writeInt(retentionSwitch)
        dest.writeString(retentionText)
        dest.writeString(retentionChat)
        dest.writeString(retentionLeave)
        dest.writeInt(rewardAnswer)
        dest.writeString(age)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiAssistRoleExtra> {
            // Kotlin evaluates named arguments in the order they are written, so these reads run
            // top to bottom and must mirror writeToParcel line for line.
            override fun createFromParcel(parcel: Parcel) = AiAssistRoleExtra(
                freeAnswer = parcel.readInt(),
                unlockText = parcel.readString(),
                unlockChat = parcel.readString(),
                unlockLeave = parcel.readString(),
                retentionSwitch = parcel.readInt(),
                retentionText = parcel.readString(),
                retentionChat = parcel.readString(),
                retentionLeave = parcel.readString(),
                rewardAnswer = parcel.readInt(),
                age = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<AiAssistRoleExtra>(size)
        }
    }
}
