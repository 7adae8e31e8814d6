package pellevex.data

/**
 * What a Pellevex media item is: an animated GIF, a sticker, a video clip, or an ad slot in the
 * list.
 */
enum class MediaType {
    GIF,
    STICKER,
    CLIP,
    AD
}
