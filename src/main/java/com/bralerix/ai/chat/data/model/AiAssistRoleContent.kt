/*
 * Holds one assistant role's display content and carries it through a Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order: bgS, name, describe, avatar, bgL, the
 * welcome list, introduction, then an int flag. The extra data follows the flag only when the flag
 * is 1. bgL is the only non-null field.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiAssistRoleContent(
    val bgS: String?,
    val name: String?,
    val describe: String?,
    val avatar: String?,
    val bgL: String,
    val welcome: List<String>?,
    val introduction: String?,
    val exta: AiAssistRoleExtra?
) : Parcelable {

    /**
     * Prints every property in constructor order, in the same form a data class would generate.
     */
    override fun toString(): String {
        return "AiAssistRoleContent(bgS=$bgS" +
                ", name=$name" +
                ", describe=$describe" +
                ", avatar=$avatar" +
                ", bgL=$bgL" +
                ", welcome=$welcome" +
                ", introduction=$introduction" +
                ", exta=$exta)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(bgS)
            writeString(name)
            writeString(describe)
            writeString(avatar)
            writeString(bgL)
            // A null welcome list is written as a null list, which createStringArrayList reads
            // back as null.
            writeStringList(welcome)
            writeString(introduction)
            // For example, a null exta writes just the int 0, and the reader then returns null
            // without calling AiAssistRoleExtra's creator.
            if (exta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                exta.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<AiAssistRoleContent> {
        override fun createFromParcel(parcel: Parcel): AiAssistRoleContent {
            return AiAssistRoleContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AiAssistRoleExtra.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<AiAssistRoleContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiAssistRoleContent> = Creator()
    }
}
