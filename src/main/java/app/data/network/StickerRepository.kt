/*
 * Loads sticker items through DatasetRemoteDataSource. fetchStickerList keeps the first section
 * key of "sticker_main" in sectionKey and reuses it for later pages.
 */
package app.data.network

import app.data.remote.DatasetRemoteDataSource
import com.bralerix.data.model.Item

/**
 * 贴纸仓库。
 *
 * 使用远程页面数据集 `sticker_main` 获取分类 / 列表。
 */
object StickerRepository {

    /**
     * Shared by all callers because this is an object; it stays null until a first page load finds
     * a section.
     */
    var sectionKey: String? = null

    /**
     * A null dataSet returns an empty list without any request.
     */
    suspend fun fetchStickers(dataSet: String?, offset: Int = 0, pageSize: Int = 20): List<Item> {
        if (dataSet == null) return emptyList()
        return DatasetRemoteDataSource.fetchStickerItems(offset, pageSize, dataSet)
    }

    suspend fun fetchStickerList(offset: Int): List<Item> {
        try {
            // 首页或尚无分类 key 时重新获取分类
            if (sectionKey.isNullOrEmpty() || offset <= 0) {
                val sections = DatasetRemoteDataSource.fetchStickerSections("sticker_main")
                sectionKey = sections.firstOrNull()?.key
            }
            // An empty section list sets sectionKey to null, so the call returns an empty list.
            val key = sectionKey ?: return emptyList()
            return DatasetRemoteDataSource.fetchStickerItems(offset, 20, key)
        } catch (_: Exception) {
        }
        // Any exception, including one from the section fetch, yields an empty list. If the
        // section fetch throws, sectionKey keeps its earlier value.
        return ArrayList()
    }
}
