/*
 * Parcelable payload holding a wallpaper's media: one image URL, an image list, a video URL, and
 * optional BoxElements and Parallax scenes. The Parcel constructor reads the fields back in the
 * same order that writeToParcel writes them, so the two must change together. CREATOR hands
 * unparceling to that constructor.
 */
package com.bralerix.data.model.wallpaper

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.kk.parallax3d.model.Parallax
import com.tallatro.jbox2d.BoxElements

import com.google.gson.annotations.SerializedName

@Keep
data class WallpaperResContent constructor(
    val imageUrl: String? = null,
    @SerializedName("image_list")
    val imageList: List<String>? = null,
    val videoUrl: String? = null,
    val gravityImage: BoxElements? = null,
    val parallax: Parallax? = null,
) : Parcelable {
    /**
     * The read order mirrors writeToParcel: a string, then a string list, then a string, then the
     * two parcelables, which are loaded with this class's class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readParcelable(WallpaperResContent::class.java.classLoader),
        parcel.readParcelable(WallpaperResContent::class.java.classLoader)
    ) {
    }

    /**
     * True only when imageList holds at least one entry, so null and an empty list both give
     * false.
     */
    fun isAuto() = !imageList.isNullOrEmpty()

    /**
     * Any one of the three live sources is enough, so one content can be both auto and live, while
     * WallpaperResContent("") alone gives false.
     */
    fun isLive() = videoUrl != null || gravityImage != null || parallax != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeStringList(imageList)
        parcel.writeString(videoUrl)
        parcel.writeParcelable(gravityImage, flags)
        parcel.writeParcelable(parallax, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WallpaperResContent> {
            override fun createFromParcel(parcel: Parcel): WallpaperResContent {
                return WallpaperResContent(parcel)
            }

            override fun newArray(size: Int): Array<WallpaperResContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
