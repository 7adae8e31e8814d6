package sticker

/**
 * The shared state that [ads.appset.SwitchRunnable] reads before it hands a failure on; nothing
 * sets it yet.
 */
object StickerItemClickListener {
    @JvmStatic
    var state: Any? = null
}
