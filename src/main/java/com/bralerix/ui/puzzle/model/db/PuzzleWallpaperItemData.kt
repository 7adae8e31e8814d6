/*
 * Holds one puzzle wallpaper record with its table name and makes it Parcelable so it can travel
 * inside an Intent or Bundle. writeToParcel flattens the fields in a fixed order, and the CREATOR
 * rebuilds an instance by reading them back in that same order.
 */
package com.bralerix.ui.puzzle.model.db

import android.os.Parcel
import android.os.Parcelable

data class PuzzleWallpaperItemData(
    val key: String,
    val name: String,
    val content:String,
    val createTime: String,
    val updateTime: String,
    val lock: Int = 0,
    val extra: String = "",
) : Parcelable {

    companion object {
        const val TABLE_NAME = "puzzle_wallpaper_list"

        @JvmField
        val CREATOR: Parcelable.Creator<PuzzleWallpaperItemData> = object : Parcelable.Creator<PuzzleWallpaperItemData> {
            // Reads fields in exactly the order writeToParcel writes them; every readString is
            // force-unwrapped, so a parcel holding a null string for any field throws here.
            override fun createFromParcel(parcel: Parcel): PuzzleWallpaperItemData {
                return PuzzleWallpaperItemData(
                    key = parcel.readString()!!,
                    name = parcel.readString()!!,
                    content = parcel.readString()!!,
                    createTime = parcel.readString()!!,
                    updateTime = parcel.readString()!!,
                    lock = parcel.readInt(),
                    extra = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PuzzleWallpaperItemData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes five strings, then the lock int, then extra; this order must match createFromParcel,
     * since changing one side alone shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeInt(lock)
        parcel.writeString(extra)
    }
}
