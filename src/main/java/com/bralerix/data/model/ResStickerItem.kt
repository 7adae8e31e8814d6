package com.bralerix.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bralerix.model.Sticker2
import com.zalrara.kikaguide.moduleBussiness.Lock

/** The stickers of a sticker resource. */
@Keep
data class ResStickerContent(
    val stickerConfigs: List<ResStickerElement>?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(stickerConfigs)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ResStickerContent> {
        override fun createFromParcel(parcel: Parcel): ResStickerContent =
            ResStickerContent(parcel.createTypedArrayList(ResStickerElement.CREATOR))

        override fun newArray(size: Int): Array<ResStickerContent?> = arrayOfNulls(size)
    }
}

/**
 * A sticker set from the server (a sticker group that can be added to the keyboard).
 */
@Keep
data class ResStickerItem(
    val key: String?,
    val title: String?,
    val thumbUrl: String?,
    val lock: Lock?,
    val stickerContent: ResStickerContent?,
) : Item, Parcelable {

    /**
     * The keyboard's sticker group for this set; sizeInfo (from the first image) gives the size
     * of every sticker.
     */
    fun toStickerGroup(sizeInfo: StickerSizeInfo? = null): Sticker2.StickerGroup {
        val group = Sticker2.StickerGroup()
        group.key = key
        group.name = title
        group.icon = thumbUrl
        group.stickers = stickerContent?.stickerConfigs.orEmpty().mapIndexed { index, element ->
            Sticker2().apply {
                this.key = "${this@ResStickerItem.key}_$index"
                this.name = title
                this.image = Sticker2.Image().apply {
                    url = element.url
                    width = sizeInfo?.width ?: 0
                    height = sizeInfo?.height ?: 0
                }
            }
        }.toMutableList()
        return group
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(thumbUrl)
        parcel.writeParcelable(lock, flags)
        parcel.writeParcelable(stickerContent, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ResStickerItem> {
        // Reads in writeToParcel's order.
        override fun createFromParcel(parcel: Parcel): ResStickerItem = ResStickerItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(Lock::class.java.classLoader),
            parcel.readParcelable(ResStickerContent::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<ResStickerItem?> = arrayOfNulls(size)
    }
}

/** A titled section of sticker sets. */
@Keep
data class ResStickerSection(
    val key: String?,
    val title: String?,
    val items: List<ResStickerItem>?,
)

/** A page of sticker sections. */
@Keep
data class ResStickerData(
    val key: String?,
    val title: String?,
    val sections: List<ResStickerSection>?,
)
