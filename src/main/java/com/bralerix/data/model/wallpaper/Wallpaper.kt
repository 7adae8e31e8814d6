package com.bralerix.data.model.wallpaper

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bralerix.data.model.Item
import com.zalrara.kikaguide.moduleBussiness.Lock

/**
 * A wallpaper resource. type: 0 image, 1 video, 2 parallax, 3 gravity, 7 auto-changing set.
 * state and hasUnlockAsDiyKeyboard change as the user unlocks it.
 */
@Keep
data class Wallpaper(
    val key: String,
    val title: String,
    val type: Int,
    val content: WallpaperResContent,
    val thumbUrl: String,
    val author: Author,
    val lock: Lock,
    val state: State = State(0),
    var hasUnlockAsDiyKeyboard: Boolean = false,
) : Item, Parcelable {

    /** The category text shown on the preview screen. */
    var previewCategory: String? = null

    /** Set on wallpapers that come from a theme pack. */
    var isPackWallpaper: Boolean = false

    /** The pack this wallpaper was listed from, on the wallpaper management page. */
    var packInfo: PackInfo? = null

    /** Identifies one stored wallpaper in the local history: one entry per tag. */
    val tag: String
        get() = key

    /** The app's built-in wallpaper (its image is a drawable of the app). */
    fun isInternalWallpaper(): Boolean = key == INTERNAL_KEY

    fun isPack(): Boolean = isPackWallpaper

    /**
     * The group of the wallpaper management page that lists it, as an index into its titles
     * (static, asmr, live, 4d, gravity, auto): video is live, parallax is 4d.
     */
    val groupIndex: Int
        get() = when {
            type == 7 || content.isAuto() -> 5
            type == 1 -> 2
            type == 2 -> 3
            type == 3 -> 4
            else -> 0
        }

    /** The resource type name used in events (rs_type). */
    val reportResType: String
        get() = when (type) {
            1 -> "video"
            2 -> "parallax"
            3 -> "gravity"
            7 -> "auto"
            else -> if (content.isAuto()) "auto" else "image"
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeInt(type)
        content.writeToParcel(parcel, flags)
        parcel.writeString(thumbUrl)
        author.writeToParcel(parcel, flags)
        parcel.writeParcelable(lock, flags)
        state.writeToParcel(parcel, flags)
        parcel.writeInt(if (hasUnlockAsDiyKeyboard) 1 else 0)
        parcel.writeString(previewCategory)
        parcel.writeInt(if (isPackWallpaper) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Wallpaper> {

        const val INTERNAL_KEY = "internal_wallpaper"

        /** The built-in wallpaper: a free plain image whose picture is a drawable of the app. */
        @JvmStatic
        fun internalWallpaper(): Wallpaper =
            Wallpaper(INTERNAL_KEY, "", 0, WallpaperResContent(), "", Author(), Lock.DEFAULT)

        // Reads in writeToParcel's order.
        override fun createFromParcel(parcel: Parcel): Wallpaper {
            val wallpaper = Wallpaper(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt(),
                WallpaperResContent.CREATOR.createFromParcel(parcel),
                parcel.readString().orEmpty(),
                Author.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(Lock::class.java.classLoader) ?: Lock.VIDEO,
                State.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
            )
            wallpaper.previewCategory = parcel.readString()
            wallpaper.isPackWallpaper = parcel.readInt() != 0
            return wallpaper
        }

        override fun newArray(size: Int): Array<Wallpaper?> = arrayOfNulls(size)
    }
}
