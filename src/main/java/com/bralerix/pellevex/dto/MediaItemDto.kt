/*
 * Models the kinds of items an endpoint can return in a media list as one sealed Parcelable type:
 * general posts, clips with per-format file data, and ads. Because the type is sealed, callers can
 * branch over it exhaustively. Gson fills each class from JSON through @SerializedName, and each
 * class also hand-writes its Parcel layout. Each Parcel constructor must read fields in exactly
 * the order its writeToParcel writes them. A nested object is written as an int presence flag
 * followed by its own layout, while strings go through writeString/readString, which encode null
 * themselves.
 */
package com.bralerix.pellevex.dto

import android.os.Parcel
import android.os.Parcelable
import biz.jallevan.mobileads.ParcelWriter
import com.google.gson.annotations.SerializedName

/**
 * Base interface for media items
 */
sealed interface MediaItemDto : Parcelable {

    /**
     * General media item object returned by the endpoints
     */
    data class GeneralMediaItemDto(

        // Post slug
        @SerializedName("slug")
        val slug: String? = null,

        // Title
        @SerializedName("title")
        val title: String? = null,

        // Blur placeholder
        @SerializedName("blur_preview")
        val placeHolder: String? = null,

        // Full file info
        @SerializedName("file")
        val file: DimensionsDto? = null,

        // Media type
        @SerializedName("type")
        val type: String? = null,
    ) : MediaItemDto {
        /**
         * Reads slug, title and placeholder, then a presence flag and optionally the file, then
         * type. Changing this order or writeToParcel's order alone would shift every later read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) DimensionsDto.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeString records null itself, so the three nullable strings need no flag of their
            // own.
            parcel.writeString(slug)
            parcel.writeString(title)
            parcel.writeString(placeHolder)
            // A 1 goes before the nested fields and a lone 0 when file is null, which is the value
            // the constructor checks before calling DimensionsDto.CREATOR.
            if (file != null) {
                parcel.writeInt(1)
                file.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
            // type is written last even though it is declared last, so the constructor's final
            // readString matches it.
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each subclass supplies its own CREATOR; the sealed interface declares none.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GeneralMediaItemDto> {
                override fun createFromParcel(parcel: Parcel): GeneralMediaItemDto {
                    return GeneralMediaItemDto(parcel)
                }

                override fun newArray(size: Int): Array<GeneralMediaItemDto?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Clip media item object returned by the endpoints
     */
    data class ClipMediaItemDto(

        // Post slug
        @SerializedName("slug")
        val slug: String? = null,

        // Title
        @SerializedName("title")
        val title: String? = null,

        // Blur placeholder
        @SerializedName("blur_preview")
        val placeHolder: String? = null,

        // File info per format
        @SerializedName("file_meta")
        val fileMeta: FileTypesDto? = null,

        // Primary clip data
        @SerializedName("file")
        val file: ClipFileDto? = null,

        // Media type
        @SerializedName("type")
        val type: String? = null,
    ) : MediaItemDto {
        /**
         * Reads the same sequence as writeToParcel: three strings, a flag and FileTypesDto, a flag
         * and ClipFileDto, then type. For example, with fileMeta null and file set, it reads flag
         * 0, then flag 1 followed by the clip file's fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) FileTypesDto.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ClipFileDto.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(slug)
            parcel.writeString(title)
            parcel.writeString(placeHolder)
            // fileMeta and file each get their own flag, so either can be absent independently of
            // the other.
            if (fileMeta != null) {
                parcel.writeInt(1)
                fileMeta.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
            if (file != null) {
                parcel.writeInt(1)
                file.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ClipMediaItemDto> {
                override fun createFromParcel(parcel: Parcel): ClipMediaItemDto {
                    return ClipMediaItemDto(parcel)
                }

                override fun newArray(size: Int): Array<ClipMediaItemDto?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Ad item
     */
    data class AdMediaItemDto(
        // Ad content
        @SerializedName("content")
        val content: String? = null,

        // Ad content type
        @SerializedName("type")
        val type: String? = null,

        @SerializedName("width")
        val width: Int? = null,

        @SerializedName("height")
        val height: Int? = null,
    ) : MediaItemDto {
        // Named arguments are evaluated in written order, matching the parcel layout
        constructor(parcel: Parcel) : this(
            width = if (parcel.readInt() != 0) parcel.readInt() else null,
            height = if (parcel.readInt() != 0) parcel.readInt() else null,
            content = parcel.readString(),
            type = parcel.readString(),
        )

        /**
         * Writes width and height before the strings, the order the Parcel constructor reads them.
         * A null dimension is written as a single 0, which the constructor reads as its flag and
         * maps back to null without reading a value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (width != null) {
                ParcelWriter.writeFlaggedInt(parcel, 1, width)
            } else {
                parcel.writeInt(0)
            }

            if (height != null) {
                ParcelWriter.writeFlaggedInt(parcel, 1, height)
            } else {
                parcel.writeInt(0)
            }

            // The strings come after both dimensions, unlike the property declaration order,
            // matching the constructor's reads.
            parcel.writeString(content)
            parcel.writeString(type)
        }

        // Printed and hashed in field order: width, height, content, type
        override fun toString(): String {
            return "AdMediaItemDto(width=$width, height=$height, content=$content, type=$type)"
        }

        /**
         * Combines the fields with the usual multiply-by-31 step, with null counting as 0. For
         * example, width 2 with every other field null gives ((2*31+0)*31+0)*31+0 = 59582.
         */
        override fun hashCode(): Int {
            var result = width?.hashCode() ?: 0
            result = result * 31 + (height?.hashCode() ?: 0)
            result = result * 31 + (content?.hashCode() ?: 0)
            result = result * 31 + (type?.hashCode() ?: 0)
            return result
        }

        /**
         * Nothing written here is a file descriptor, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AdMediaItemDto> {
                override fun createFromParcel(parcel: Parcel): AdMediaItemDto {
                    return AdMediaItemDto(parcel)
                }

                override fun newArray(size: Int): Array<AdMediaItemDto?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
