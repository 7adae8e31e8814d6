/*
 * Carries one assistant role entry: key, title, thumbnail, content, lock and tags, plus four
 * mutable flags. It moves the entry through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: three strings, a presence int and
 * the nested content, the lock, then a presence int, a count and each tag. Nested content and tags
 * use their own writeToParcel and CREATOR, so those formats must match as well.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.data.model.Item

@Keep
data class AiAssistRoleDataItem(
    val key: String?,
    val title: String?,
    val thumbUrl: String?,
    val aiAsisstantContent: AiAssistRoleContent?,
    val lock: Lock?,
    val tagVOList: List<AiAssistRoleTag>?
) : Item, Parcelable {
    /**
     * These flags are declared in the body, so they are never parceled and start false on every
     * object CREATOR builds. They are also outside the data class equals, hashCode and copy.
     */
    var isSelect: Boolean = false
    var isLocal: Boolean = false
    var isLoading: Boolean = false
    var isH5Channel: Boolean = false

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(title)
        dest.writeString(thumbUrl)
        // A 0 marks null content. A 1 tells createFromParcel that the nested fields follow and
        // that it should call the content CREATOR.
        if (aiAsisstantContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            aiAsisstantContent.writeToParcel(dest, flags)
        }
        // writeParcelable stores the class name with the object, which is why the read side passes
        // a class loader to rebuild Lock.
        dest.writeParcelable(lock, flags)
        // Presence flag, then the size, then each tag
        if (tagVOList == null) {
            // A null list writes only the 0, while an empty list writes 1 and then 0, so null and
            // empty stay distinct. Two tags, for example, write 1, 2, then two tag records.
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(tagVOList.size)
        for (tag in tagVOList) {
            tag.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiAssistRoleDataItem> {
            override fun createFromParcel(parcel: Parcel): AiAssistRoleDataItem {
                val key = parcel.readString()
                val title = parcel.readString()
                val thumbUrl = parcel.readString()
                val aiAsisstantContent =
                    if (parcel.readInt() == 0) null else AiAssistRoleContent.CREATOR.createFromParcel(parcel)
                val lock = parcel.readParcelable<Lock>(AiAssistRoleDataItem::class.java.classLoader)
                var tagVOList: ArrayList<AiAssistRoleTag>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The list is presized from the count that was read, and repeat then reads
                    // exactly that many tag records.
                    val list = ArrayList<AiAssistRoleTag>(size)
                    repeat(size) {
                        list.add(AiAssistRoleTag.CREATOR.createFromParcel(parcel))
                    }
                    tagVOList = list
                }
                return AiAssistRoleDataItem(
                    key = key,
                    title = title,
                    thumbUrl = thumbUrl,
                    aiAsisstantContent = aiAsisstantContent,
                    lock = lock,
                    tagVOList = tagVOList
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AiAssistRoleDataItem>(size)
        }
    }
}
