/*
 * Wraps DatasetRemoteDataSource calls as suspend functions that return page items, page sections
 * or one theme, keeping no state between calls. getThemeWrapper copies a fetched item's fields
 * into a new Theme, with an optional Designer, and pairs it with the item's lock value. The
 * section getters turn exceptions into null, while the push getters return an empty list when
 * nothing is found.
 */
package app.data.network

import app.data.remote.DatasetRemoteDataSource
import com.zalrara.kikaguide.moduleBussiness.theme.model.Designer
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.bralerix.data.model.dataset.PageItem
import com.bralerix.data.model.dataset.PageSectionItem
import com.bralerix.data.model.keyboard.WrapperTheme

object ThemeRepository {

    suspend fun getSectionPage(key: String, page: Int): List<PageItem>? {
        // Always asks for 20 items per page; the key is passed last.
        return DatasetRemoteDataSource.fetchPageItems(page, 20, key)
    }

    suspend fun getThemeWrapper(keyOrLink: String): WrapperTheme? {
        val data = DatasetRemoteDataSource.fetchThemeData(keyOrLink)
        // Yields null when the fetch returns null or carries no item.
        return data?.item?.let { ti ->
            WrapperTheme(
                Theme().apply {
                    key = ti.key.orEmpty()
                    name = ti.title.orEmpty()
                    pkg_name = ti.pkgName.orEmpty()
                    // With no author, the Theme's author is left unset.
                    ti.author?.let {
                        author = Designer().apply {
                            name = it.name
                            key = it.key
                            icon = it.photoUrl
                            link = it.homeUrl
                        }
                    }
                    // Without themeContent, every image and download field keeps the Theme
                    // default.
                    ti.themeContent?.let { tc ->
                        // An empty value falls back to the alternative image; a missing one stays null.
                        icon = tc.pushIcon?.let { if (it.isEmpty()) tc.imgPreview else it }
                        preview = tc.imgGif?.let { if (it.isEmpty()) tc.img else it }
                        previewCompress =
                            tc.imgPreviewGif?.let { if (it.isEmpty()) tc.imgPreview else it }
                        // download_url and android_raw_zip_url both take androidRawZipUrl.
                        download_url = tc.androidRawZipUrl
                        // Unlike icon, a missing pushIcon becomes an empty string instead of null.
                        pushIcon = tc.pushIcon.orEmpty()
                        pushBanner = tc.pushBanner.orEmpty()
                        android_raw_zip_url = tc.androidRawZipUrl
                        noadZipSize = tc.noadZipSize
                        backgroundUrl = tc.backgroundUrl
                    }
                },
                ti.lock
            )
        }
    }

    suspend fun getSydaTiaTabSections(): List<PageSectionItem>? {
        return try {
            DatasetRemoteDataSource.fetchPage("pack", "sydatia_tab")?.sections
        } catch (_: Exception) {
            null
        }
    }

    suspend fun getHomeRalveTraCategories(): List<PageSectionItem>? {
        return try {
            DatasetRemoteDataSource.fetchPage("pack", "sydatia_pack")?.sections
        } catch (_: Exception) {
            null
        }
    }

    suspend fun getKeyboardInAppPushCategories(ver: Int, count: Int): List<PageItem> {
        // getOrNull and orEmpty make an empty section list or missing items return an empty list,
        // never null.
        return DatasetRemoteDataSource.fetchPageSections(ver, count, "inapp_push")
            .getOrNull(0)
            ?.items
            .orEmpty()
    }

    suspend fun getKeyboardPushTheme(ver: Int, count: Int): List<PageItem> {
        return DatasetRemoteDataSource.fetchPageSections(ver, count, "keyboard_push_theme")
            .getOrNull(0)
            ?.items
            .orEmpty()
    }

    // Loads up to 100 items of the first section of the keyboard exit page.
    suspend fun getKeyboardRedeemSections(): List<PageItem>? {
        val pageItems = DatasetRemoteDataSource.getKeyboardPageData("kbtheme_exit")
        // Returns an empty list here; only fetchPageItems can yield null.
        if (pageItems.isEmpty()) return emptyList()
        val pi = pageItems[0]
        // The first entry's key names the page to load, and a null key is sent as an empty string.
        return DatasetRemoteDataSource.fetchPageItems(0, 100, pi.key.orEmpty())
    }
}
