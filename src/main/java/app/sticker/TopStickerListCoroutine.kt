/*
 * Fetches sticker previews from the remote source as a suspend call and yields an empty list on
 * any Exception.
 */
package app.sticker

import app.data.remote.DatasetRemoteDataSource

class TopStickerListCoroutine {

    suspend fun load(): Any? {
        return try {
            DatasetRemoteDataSource.fetchStickerPreview()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList<Any>()
        }
    }
}
