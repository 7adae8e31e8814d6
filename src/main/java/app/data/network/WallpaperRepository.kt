/*
 * Fetches wallpaper datasets from DatasetRemoteDataSource and turns them into Wallpaper or
 * WallpaperData objects. A section name is first resolved to a section key, taken from the latest
 * page dataset and cached in keyCache. Page loads then fetch that section's items by key. List and
 * detail loads also copy the state of locally stored wallpapers onto the matching remote items.
 */
package app.data.network

import android.util.Log
import wallpaper.local.getWallpapers
import app.data.remote.DatasetRemoteDataSource
import app.debug.DebugConfig
import com.bralerix.data.model.dataset.PageSectionItem
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.data.model.wallpaper.WallpaperData
import com.bralerix.data.model.wallpaper.api.toWallpaper
import com.bralerix.data.model.wallpaper.api.toWallpaperData
import com.bralerix.data.model.wallpaper.set
import com.bralerix.ui.maker.data.InsStoryTemplate
import com.google.gson.reflect.TypeToken
import json2.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remoteconfig.RemoteConfigStore

object WallpaperRepository {

    // Caches the first section key resolved for each section name
    private val keyCache = mutableMapOf<String, String>()

    suspend fun fetchWallpaper(key: String): Wallpaper? {
        return DatasetRemoteDataSource.fetchWallpaperData(key)?.toWallpaper()
    }

    suspend fun fetchSections(): List<PageSectionItem> {
        return DatasetRemoteDataSource.fetchLatestPageDataset(100, "wallpaper_main")?.sections.orEmpty()
    }

    suspend fun resolveSectionKey(index: Int, sectionName: String): String? {
        // A page index of 0 or below counts as a fresh start, so dropping the cached key forces a
        // new lookup; page 0 fetches the key again while page 1 reuses it.
        if (index <= 0) {
            keyCache.remove(sectionName)
        }
        // An empty cached key is treated like a missing one and leads to a new fetch.
        keyCache[sectionName]?.takeIf { it.isNotEmpty() }?.let { return it }
        // Only the first section's key of the latest dataset is used, and a null result is not
        // cached, so the next call tries again.
        val resultKey = DatasetRemoteDataSource.fetchLatestPageDataset(100, sectionName)?.sections?.firstOrNull()?.key
        if (resultKey != null) {
            keyCache[sectionName] = resultKey
        }
        return resultKey
    }

    suspend fun refreshWallpaper(wallpaper: Wallpaper): Wallpaper? {
        // The caller's state is copied onto the refetched wallpaper so that state survives the
        // refresh.
        return DatasetRemoteDataSource.fetchWallpaper(wallpaper.key)?.toWallpaper()?.also {
            it.state.set(wallpaper.state)
        }
    }

    suspend fun loadWallpaperData(
        page: Int,
        sectionName: String,
    ): WallpaperData? {
        val targetKey = resolveSectionKey(page, sectionName) ?: return null
        // The page size is fixed at 20 here, unlike loadWallpaperList, which takes it as a
        // parameter.
        return DatasetRemoteDataSource.fetchPageDataset(page, 20, targetKey)?.toWallpaperData()
    }

    suspend fun loadWallpaperList(
        page: Int,
        pageSize: Int,
        sectionKey: String
    ): WallpaperData? {
        // mergeWallpaperStates accepts a null receiver and returns null, so a failed fetch passes
        // straight through.
        return DatasetRemoteDataSource.fetchPageDataset(page, pageSize, sectionKey)?.toWallpaperData().mergeWallpaperStates()
    }

    suspend fun loadWallpaperDetail(
        page: Int,
        sectionName: String,
    ): WallpaperData? {
        return loadWallpaperData(page, sectionName)?.mergeWallpaperStates()
    }

    /**
     * The puzzle wallpaper templates listed in the remote config "puzzle_wp_list", read on the IO
     * thread; empty when the value is missing or malformed.
     */
    suspend fun loadPuzzleWpList(): List<InsStoryTemplate> = withContext(Dispatchers.IO) {
        try {
            val json = RemoteConfigStore.getString("puzzle_wp_list", true)
            if (json.isEmpty()) {
                emptyList()
            } else {
                // Gson can yield null, for example for the JSON text null, and orEmpty turns that
                // into an empty list.
                GsonHolder.gson.fromJson<List<InsStoryTemplate>?>(
                    json, object : TypeToken<List<InsStoryTemplate>>() {}.type
                ).orEmpty()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    // Copies the state of locally stored wallpapers onto the matching remote items
    private suspend fun WallpaperData?.mergeWallpaperStates(): WallpaperData? {
        if (this == null) return null
        val localWallpapers = getWallpapers()
        // With no local wallpapers there is nothing to merge, so the data is returned unchanged.
        if (localWallpapers.isEmpty()) return this
        if (DebugConfig.isEnabled) {
            Log.d("ThemeLog", buildString {
                append("mergeWallpaperStates local:").append(localWallpapers.size)
                localWallpapers.take(3).forEach { wallpaper ->
                    append(" [").append(wallpaper.key).append(':').append(wallpaper.state).append(']')
                }
            })
        }
        // Items are changed in place, and each item scans the whole local list, so the cost grows
        // as items times local wallpapers; with duplicate keys, find uses the first match.
        sections.forEach { section ->
            section.items.forEach { item ->
                localWallpapers.find { it.key == item.key }?.let { local ->
                    item.state.set(local.state)
                    // The DIY keyboard unlock flag is carried over along with the state.
                    item.hasUnlockAsDiyKeyboard = local.hasUnlockAsDiyKeyboard
                }
            }
        }
        // The same instance is returned, now holding the merged states.
        return this
    }
}
