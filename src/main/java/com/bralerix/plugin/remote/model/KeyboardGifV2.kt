/*
 * A Parcelable data class holding a keyboard GIF configuration, with Int flags, icon strings, jump
 * types and an emoji order. The enable checks combine these flags with the shared
 * GiphyState.apiKey. resolvedJumpType and resolvedEmojiJumpType use those checks to replace a
 * disabled provider with a fallback type. writeToParcel and CREATOR must keep the same field order
 * and null markers.
 */
package com.bralerix.plugin.remote.model

import android.os.Parcel
import android.os.Parcelable
import giphy.GiphyState
import json.FieldAlias
import app.provider.CategoryStore

/**
 * Each Int flag counts as on only when it equals 1, so null and any other value read as off.
 */
data class KeyboardGifV2(
    @field:FieldAlias("action_pellevex")
    val actionPellevex: Int?,
    @field:FieldAlias("action_giphy")
    val actionGiphy: Int?,
    @field:FieldAlias("word_giphy")
    val wordGiphy: Int?,
    @field:FieldAlias("word_giphy_icon")
    val wordGiphyIcon: String?,
    val icon: String?,
    @field:FieldAlias("jump_type")
    val jumpType: Int?,
    @field:FieldAlias("emoji_jump_type")
    val emojiJumpType: Int? = null,
    @field:FieldAlias("emoji_order")
    val emojiOrder: String? = null,
    @field:FieldAlias("giphy_key")
    val giphyKey: String? = null
) : Parcelable {
    /**
     * Checks the shared GiphyState.apiKey, not this object's giphyKey field, so an empty global
     * key disables Giphy whatever the flag says.
     */
    fun isGiphyEnabled(): Boolean {
        return GiphyState.apiKey.isNotEmpty() && actionGiphy == 1
    }

    /**
     * Ignores the API key, so it can be true while isGiphyEnabled is false.
     */
    fun isGiphyRemoteEnabled(): Boolean {
        return actionGiphy == 1
    }

    fun isGiphyWordEnabled(): Boolean {
        return GiphyState.apiKey.isNotEmpty() && wordGiphy == 1
    }

    fun isPellevexEnabled(): Boolean {
        // Pellevex is switched off; the store is still loaded
        CategoryStore.primaryLazy.value
        return false
    }

    companion object {
        const val TYPE_UNKNOWN = 0
        const val TYPE_PELLEVEX = 1
        const val TYPE_EMOJI = 2
        const val TYPE_STICKER = 3
        const val TYPE_TEXT_ART = 4
        const val TYPE_BRITENIX = 5
        const val TYPE_GIPHY = 6

        /**
         * jumpType 3 is TYPE_STICKER and emojiJumpType 0 is TYPE_UNKNOWN, and giphyKey is left
         * null. The entries of emojiOrder equal the values of TYPE_EMOJI through TYPE_BRITENIX.
         */
        val DEFAULT = KeyboardGifV2(
            0, 0, 0, "", "",
            3, 0, "2,3,4,5"
        )

        @JvmField
        val CREATOR: Parcelable.Creator<KeyboardGifV2> = object : Parcelable.Creator<KeyboardGifV2> {
            // Reads must follow writeToParcel's order exactly. For each nullable Int, a presence
            // marker is read first, then the value only if the marker is nonzero.
            override fun createFromParcel(parcel: Parcel): KeyboardGifV2 {
                return KeyboardGifV2(
                    actionPellevex = if (parcel.readInt() == 0) null else parcel.readInt(),
                    actionGiphy = if (parcel.readInt() == 0) null else parcel.readInt(),
                    wordGiphy = if (parcel.readInt() == 0) null else parcel.readInt(),
                    wordGiphyIcon = parcel.readString(),
                    icon = parcel.readString(),
                    jumpType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    emojiJumpType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    emojiOrder = parcel.readString(),
                    giphyKey = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<KeyboardGifV2?> = arrayOfNulls(size)
        }
    }

    /**
     * Falls back to TYPE_STICKER when jumpType is null or names a provider that is off. TYPE_PELLEVEX
     * always ends as TYPE_STICKER, since isPellevexEnabled returns false.
     */
    val resolvedJumpType: Int
        get() = when (jumpType) {
            TYPE_PELLEVEX -> if (isPellevexEnabled()) TYPE_PELLEVEX else TYPE_STICKER
            TYPE_GIPHY -> if (isGiphyEnabled()) TYPE_GIPHY else TYPE_STICKER
            else -> jumpType ?: TYPE_STICKER
        }

    /**
     * Unlike resolvedJumpType, this falls back to TYPE_UNKNOWN. For example, emojiJumpType 6 with
     * an empty apiKey yields 0.
     */
    val resolvedEmojiJumpType: Int
        get() = when (emojiJumpType) {
            TYPE_PELLEVEX -> if (isPellevexEnabled()) TYPE_PELLEVEX else TYPE_UNKNOWN
            TYPE_GIPHY -> if (isGiphyEnabled()) TYPE_GIPHY else TYPE_UNKNOWN
            else -> emojiJumpType ?: TYPE_UNKNOWN
        }

    override fun describeContents(): Int = 0

    /**
     * Each nullable Int is written as 1 followed by its value, or as a single 0 when null. For
     * example, actionPellevex null and actionGiphy 1 write 0, 1, 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            actionPellevex?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            actionGiphy?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            wordGiphy?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(wordGiphyIcon)
            writeString(icon)
            jumpType?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            emojiJumpType?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(emojiOrder)
            writeString(giphyKey)
        }
    }
}
