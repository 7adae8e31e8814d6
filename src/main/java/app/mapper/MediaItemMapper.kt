/*
 * Converts each kind of media DTO into one MediaItem, choosing a low- and a high-quality rendition
 * for each kind. Clips pair their gif and mp4 URLs with sizes from a separate metadata object.
 * General items pick among size tiers of one file. Ads build a single rendition from flat fields
 * and get a random id. Non-null assertions make a missing required field throw
 * NullPointerException instead of producing a partial item.
 */
package app.mapper

import com.bralerix.pellevex.data.model.MediaItem
import com.bralerix.pellevex.data.model.MetaData
import com.bralerix.pellevex.dto.FileMetaDataDto
import com.bralerix.pellevex.dto.MediaItemDto
import pellevex.data.MediaType
import pellevex.data.decodeDataUri
import java.util.UUID

class MediaItemMapper {

    companion object {

        /**
         * Asserts that url, width and height are all present, so a tier whose gif entry lacks any
         * of them throws instead of yielding null.
         */
        private fun FileMetaDataDto.toMetaData() = MetaData(
            url = this.url!!,
            width = this.width!!,
            height = this.height!!
        )
    }

    fun toMediaItem(data: MediaItemDto): MediaItem {
        return when (data) {
            is MediaItemDto.ClipMediaItemDto -> {
                val gifUrl = data.file?.gif
                val gifWidth = data.fileMeta?.gif?.width
                val gifHeight = data.fileMeta?.gif?.height
                // The gif rendition exists only when the URL, width and height are all present; if
                // any is missing, the low-quality slot is left null rather than failing.
                val videoGifMeta = if (gifUrl != null && gifWidth != null && gifHeight != null) {
                    MetaData(
                        url = gifUrl,
                        width = gifWidth,
                        height = gifHeight
                    )
                } else {
                    null
                }

                val videoData = data.file?.mp4
                val videoWidth = data.fileMeta?.mp4?.width
                val videoHeight = data.fileMeta?.mp4?.height
                val videoMeta = if (videoData != null && videoWidth != null && videoHeight != null) {
                    MetaData(
                        url = videoData,
                        width = videoWidth,
                        height = videoHeight
                    )
                } else {
                    null
                }

                // Only the slug is mandatory here, so a clip with no usable renditions still maps,
                // while a clip without a slug throws.
                MediaItem(
                    id = data.slug!!,
                    title = data.title,
                    placeHolder = data.placeHolder?.decodeDataUri(),
                    lowQualityMetaData = videoGifMeta,
                    highQualityMetaData = videoMeta,
                    mediaType = MediaType.CLIP
                )
            }
            is MediaItemDto.GeneralMediaItemDto -> {
                // High quality tries hd, then md, then sm, while the thumbnail tries md, then hd,
                // then xs. For example, a file with only sm gets sm as high quality and null as
                // low quality.
                val mediaQualities = data.file?.let { it.hd ?: it.md ?: it.sm }
                val stickerThumbnailQualities = data.file?.let { it.md ?: it.hd ?: it.xs }

                // mediaType is GIF only when type equals exactly "gif"; any other value, including
                // null, gives STICKER.
                MediaItem(
                    id = data.slug!!,
                    title = data.title,
                    placeHolder = data.placeHolder?.decodeDataUri(),
                    lowQualityMetaData = stickerThumbnailQualities?.gif?.toMetaData(),
                    highQualityMetaData = mediaQualities?.gif?.toMetaData(),
                    mediaType = if(data.type == "gif") MediaType.GIF else MediaType.STICKER
                )
            }
            is MediaItemDto.AdMediaItemDto -> {
                // Ads must carry content, width and height, otherwise the mapping throws; only the
                // low-quality slot is filled.
                val gifUrl = data.content!!
                val gifWidth = data.width!!
                val gifHeight = data.height!!
                val videoGifMeta = MetaData(
                    url = gifUrl,
                    width = gifWidth,
                    height = gifHeight
                )
                // A fresh random UUID is used on every call, so mapping the same ad twice yields
                // two different ids.
                MediaItem(
                    id = "ad-${UUID.randomUUID()}",
                    title = null,
                    placeHolder = null,
                    lowQualityMetaData = videoGifMeta,
                    highQualityMetaData = null,
                    mediaType = MediaType.AD
                )
            }
        }
    }
}
