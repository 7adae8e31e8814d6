package app.sticker

import app.keyboard.util.StickerGroupCache

class RecentStickerListCoroutine() {

    suspend fun load(): Any? {
        return try {
            // Any failure yields an empty list instead.
            StickerGroupCache.loadRecentStickers()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList<Any>()
        }
    }
}
