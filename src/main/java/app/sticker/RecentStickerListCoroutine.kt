package app.sticker

import app.keyboard.util.StickerGroupCache

class RecentStickerListCoroutine() {

    suspend fun load(): Any? {
        return try {
            // Any failure, including a null cache instance, yields an empty list instead.
            StickerGroupCache.getInstance()!!.loadRecentStickers()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList<Any>()
        }
    }
}
