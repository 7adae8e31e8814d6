/*
 * Carries one app entry's priority, title, colour, image link, store link and package name. It
 * moves that data in two ways: field by field across a Parcel, and as JSON through Gson, using the
 * snake_case keys named on the fields. serialize and deserialize work as a pair, and deserialize
 * reads back the JSON that serialize wrote.
 */
package com.bralerix.ui.dialog.appexchange

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

@Keep
data class AppContent(
    val priority: Int,
    val title: String?,
    val color: String?,
    @field:SerializedName("pic_url") val picUrl: String?,
    @field:SerializedName("gp_url") val gpUrl: String?,
    @field:SerializedName("package_name") val packageName: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the argument order in createFromParcel exactly, because a
     * Parcel stores no field names; swapping two writeString calls would silently swap those
     * values on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeString(title)
        dest.writeString(color)
        dest.writeString(picUrl)
        dest.writeString(gpUrl)
        dest.writeString(packageName)
    }

    class AppContentCreator : Parcelable.Creator<AppContent> {
        override fun createFromParcel(source: Parcel): AppContent {
            return AppContent(
                source.readInt(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString()
            )
        }

        override fun newArray(size: Int): Array<AppContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppContent> = AppContentCreator()

        /** The content as JSON, for a fragment argument; null stays null. */
        @JvmStatic
        fun serialize(content: AppContent?): String? = content?.let { Gson().toJson(it) }

        /** Reads serialize's JSON back; null for a null, empty or malformed string. */
        @JvmStatic
        fun deserialize(json: String?): AppContent? {
            if (json.isNullOrEmpty()) return null
            return try {
                Gson().fromJson(json, AppContent::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
