package sticker.preview

/**
 * The sticker preview sheet's shared types.
 */
object StickerPreview {
    /** What a tap on a previewed sticker runs (StickerPreviewAdapter, MultiClickListener 2). */
    fun interface OnItemClickFunction {
        fun invoke()
    }
}
