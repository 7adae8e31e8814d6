/*
 * Wraps a Retrofit-based ResourceApi and a separate sound API behind one object, turning each
 * remote call into its payload or a fallback value. Most suspend methods call a single endpoint,
 * unwrap the response's data field and catch every exception, so callers see a failure as null, an
 * empty list or an EMPTY constant and never as an error. The only shared state is the two service
 * holders, which both getApi() and direct api.value reads go through. The sticker helpers combine
 * remote items with sticker groups loaded from disk to mark which items are already present
 * locally.
 */
package app.data.remote

import android.os.Build
import app.bootstrap.AppContextHolder
import app.data.network.ResourceApi
import app.keyboard.util.StickerGroupCache
import com.google.gson.JsonObject
import com.quaberia.diy.theme.res.model.DiyResourceApiData
import com.bralerix.zallerio.model.ZalleRioData
import com.bralerix.data.model.ResStickerData
import com.bralerix.data.model.ResStickerItem
import com.bralerix.data.model.ResStickerSection
import com.bralerix.data.model.ResultData
import com.bralerix.data.model.common.Category
import com.bralerix.data.model.dataset.PageDataset
import com.bralerix.data.model.dataset.PageItem
import com.bralerix.data.model.dataset.PageSectionItem
import com.bralerix.data.model.dataset.ResourceThemeData
import com.bralerix.data.model.dataset.ResourceWallpaperData
import com.bralerix.data.model.pack.RalveTraData
import com.bralerix.data.model.pack.RalveTraDetail
import com.bralerix.data.model.pack.toSectionItem
import com.bralerix.ui.britenix.data.BritenixDataItem
import com.bralerix.ui.britenix.data.BritenixSectionData
import com.bralerix.ui.list.StickerResViewItem
import com.bralerix.utils.app.FloatUtils
import com.bralerix.utils.app.ScreenUtils
import java.util.Locale

/**
 * Remote data source using Retrofit API
 */
object DatasetRemoteDataSource {

    /**
     * Built on first use, so no API client exists until a request is made. Every method below
     * shares this one instance until the server setting (NetFactory.baseUrl) changes.
     */
    private val api = NetFactory.service { NetFactory.getApi() }
    /**
     * Separate service holder used only by fetchSound, so sound requests go through their own
     * client.
     */
    private val soundApi = NetFactory.service { NetFactory.getSoundApi() }

    /**
     * Marks each remote item as selected when any locally stored group has the same key, scanning
     * the whole local list for every item; for example, items with keys a and b against local
     * groups [b] give [a unselected, b selected]. A null input list gives an empty result.
     */
    fun toStickerViewItems(list: List<ResStickerItem?>?): List<StickerResViewItem> {
        val localList = StickerGroupCache.getInstance()
            .loadGroupsFromDisk(AppContextHolder.getInstance().getContext()) as ArrayList<com.bralerix.model.Sticker2.StickerGroup>
        return list?.map { item: ResStickerItem? ->
            var selected = false
            for (groupSticker in localList) {
                if (groupSticker?.key == item?.key) {
                    selected = true
                    break
                }
            }
            StickerResViewItem(item!!, selected)
        } ?: emptyList()
    }

    /**
     * Uses Retrofit's blocking execute(), so unlike the suspend methods it waits on the calling
     * thread and should not run on the main thread. It requests 40 top stickers starting at 0 and
     * converts only the first section's items.
     */
    fun fetchStickerPreview(): List<StickerResViewItem> {
        return try {
            val response = getApi().getKeyboardTopStickers(0, 40).execute()
            // OkHttp counts any 2xx status as successful; any other status gives an empty list
            // instead of reading the body.
            if (response.raw().isSuccessful) {
                val body: ResultData<ResStickerData?>? = response.body()
                val stickerData = body?.data
                toStickerViewItems(stickerData?.sections?.firstOrNull()?.items)
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Reading value creates the shared client on first use, so every method here gets the same
     * instance.
     */
    fun getApi(): ResourceApi {
        return api.value
    }

    /**
     * Get page dataset by key
     */
    suspend fun fetchPageDataset(pageIndex: Int, requestSize: Int, key: String): PageDataset? {
        return try {
            // The endpoint takes the key first, then the page index and size, which is not the
            // order of this method's parameters.
            val response = getApi().getWallpaperNewCategoryResources(key, pageIndex, requestSize)
            response?.data
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Submit feedback
     */
    suspend fun submitFeedback(
        feedbackType: String,
        contentType: String,
        contactEmail: String,
        content: String
    ): Boolean {
        return try {
            // The contact address is stored under name, and the email field is sent empty.
            val contentJson = JsonObject().also {
                it.addProperty("name", contactEmail)
                it.addProperty("detail", content)
                it.addProperty("email", "")
            }
            val islandCode = ScreenUtils.getCountry()
            // Falls back to US when FloatUtils rejects the country code, so the field always holds
            // a value.
            val countryName = if (!FloatUtils.isValid(islandCode)) "US" else islandCode
            // Uses the default locale's language code, for example fr, and falls back to en when
            // that code is rejected.
            var locale = Locale.getDefault().language
            if (!FloatUtils.isValid(locale)) {
                locale = "en"
            }
            val deviceInfo = JsonObject().also {
                it.addProperty("device", Build.DEVICE)
                // The app version is sent as the fixed string 6 rather than read from the
                // installed package.
                it.addProperty("appVersion", "6")
                it.addProperty("systemVersion", Build.VERSION.SDK_INT.toString())
                it.addProperty("country", countryName)
                it.addProperty("language", locale)
            }
            // Nests the two objects above, so the body has the form {feedbackType, contentType,
            // content:{...}, deviceInfo:{...}}.
            val param = JsonObject().also {
                it.addProperty("feedbackType", feedbackType)
                it.addProperty("contentType", contentType)
                it.add("content", contentJson)
                it.add("deviceInfo", deviceInfo)
            }

            // Any exception while building or sending the request is reported as false, the same
            // result as a rejected submission.
            getApi().saveFeedbackRecord(param).hasSuccessful()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Get sound listing
     */
    suspend fun fetchSound() =
        try {
            // The return type is inferred from the sound endpoint's data field, and it is null
            // after any failure.
            soundApi.value.getTapSounds()?.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /**
     * Get categories for a page dataset
     */
    suspend fun fetchCategories(pageData: String, key: String): List<Category> {
        // Passes pageData on as fetchPage's first argument and maps each section to one Category;
        // a failed fetch or missing sections give an empty list.
        val dataset = fetchPage(pageData, key)
        return dataset?.sections?.map { Category.from(it) } ?: emptyList()
    }

    /**
     * ZalleRio remote data source
     */
    suspend fun fetchZalleRio(from: Int, size: Int, category: String): ZalleRioData? {
        return try {
            // Pages by start offset and count; a missing body or an exception both give null.
            api.value.getZalleRioCategoryResources(category, from, size)?.data
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Diy remote data source
     */
    suspend fun fetchDiyResource(
        size: Int,
        category: String
    ): DiyResourceApiData {
        try {
            // Always starts at offset 0; a missing body or an exception gives
            // DiyResourceApiData.EMPTY, so this never returns null.
            return getApi().getDiyCategoryResources(category, 0, size)
                ?.data ?: DiyResourceApiData.EMPTY
        } catch (e: Exception) {
            e.printStackTrace()
            return DiyResourceApiData.EMPTY
        }
    }

    /**
     * Diy data by key
     */
    suspend fun fetchDiyData(
        page: Int = 0, pageOffset: Int = 100,
        key: String
    ): DiyResourceApiData {
        try {
            // With the defaults, this requests page 0 with 100 entries.
            return getApi().getDiyPage(key, page, pageOffset)
                ?.data ?: DiyResourceApiData.EMPTY
        } catch (e: Exception) {
            e.printStackTrace()
            return DiyResourceApiData.EMPTY
        }
    }

    /**
     * Fetch britenix resource
     */
    suspend fun fetchBritenixItem(key: String): BritenixDataItem? {
        return try {
            // Only the nested item is returned; the rest of the response's data is dropped.
            api.value.getBritenixResource(key)?.data?.item
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Fetch britenix by category, from, and size
     */
    suspend fun fetchBritenixSection(
        from: Int,
        size: Int,
        category: String
    ): BritenixSectionData? {
        return try {
            api.value.getBritenixCategoryResources(category, from, size)?.data
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Fetch theme page
     */
    suspend fun fetchPageSections(from: Int, size: Int, key: String): List<PageSectionItem> {
        return try {
            // Same endpoint as fetchPageDatasetPage, but keeps only the section list.
            api.value.getThemePage(key, from, size)?.data?.sections ?: emptyList()
        } catch (ignored: Exception) {
            emptyList()
        }
    }

    /**
     * Get keyboard page sections by key
     */
    suspend fun getKeyboardPageData(key: String): List<PageSectionItem> {
        return try {
            // The endpoint takes only the key, so the page size is fixed by the API method rather
            // than chosen here.
            api.value.getThemePageFirst100(key)?.data?.sections ?: emptyList()
        } catch (ignored: Exception) {
            emptyList()
        }
    }

    /**
     * Fetch theme page dataset
     */
    suspend fun fetchPageDatasetPage(from: Int, size: Int, key: String): PageDataset? {
        return try {
            api.value.getThemePage(key, from, size)?.data
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Get theme page items
     */
    suspend fun fetchPageItems(from: Int, size: Int, key: String): List<PageItem> {
        return try {
            // Returns the first section's items only; for example, sections [s1, s2] give s1's
            // items, and an empty section list gives an empty list.
            api.value.getThemeCategoryResources(key, from, size)
                ?.data
                ?.sections
                ?.let { if (it.isNotEmpty()) it[0].items else null }
                ?: emptyList()
        } catch (ignored: Exception) {
            emptyList()
        }
    }

    /**
     * Fetch theme data
     */
    suspend fun fetchThemeData(key: String): ResourceThemeData? {
        return try {
            api.value.getThemeResource(key)?.data
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Get page dataset item
     */
    suspend fun fetchDataItem(offset: Int, key: String): Any? =
        try {
            // Starts at 0 and uses offset as the entry count; the result is typed Any? so callers
            // must cast it.
            api.value.getKeyPage(key, 0, offset)?.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /**
     * Fetch Json data item
     */
    suspend fun fetchDataByKey(offset: Int, key: String): Any? =
        try {
            // Same paging as fetchDataItem, but against the title page endpoint.
            api.value.getTitlePage(key, 0, offset)?.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /**
     * Get page json data
     */
    suspend fun fetchJsonData(
        from: Int,
        size: Int,
        key: String
    ): JsonObject? {
        return try {
            // Returns the raw JSON so the caller chooses how to parse it.
            api.value.getTitlePageJson(key, from, size)?.data
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Get page dataset
     */
    suspend fun fetchPage(pageSize: String, key: String): PageDataset? {
        return try {
            // Used by fetchCategories; both failures and missing data give null.
            api.value.getDataTypePage(pageSize, key)?.data
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Get sticker page for key
     */
    suspend fun fetchStickerSections(dataType: String): List<ResStickerSection> {
        return try {
            // Sends only the data type, with no paging parameters.
            api.value.getStickerPage(dataType)?.data?.sections ?: emptyList()
        } catch (ignored: Exception) {
            emptyList()
        }
    }

    /**
     * Get sticker items by key, from, and size
     */
    suspend fun fetchStickerItems(from: Int, size: Int, key: String): List<ResStickerItem> {
        return try {
            // As in fetchPageItems, only the first section's items are returned.
            api.value.getStickerCategoryResources(key, from, size)
                ?.data
                ?.sections
                ?.firstOrNull()
                ?.items
                ?: emptyList()
        } catch (ignored: Exception) {
            emptyList()
        }
    }

    /**
     * Get theme pack
     */
    suspend fun fetchRalveTra(from: Int, offset: Int, key: String): RalveTraData {
        // A failed request yields RalveTraData.EMPTY rather than null, so the loop below also
        // runs on the fallback.
        val data =
            try {
                api.value.getPackCategoryResources(key, from, offset)?.data
                    ?: RalveTraData.EMPTY
            } catch (ignored: Exception) {
                RalveTraData.EMPTY
            }
        // Mutates the returned sections in place: every item gets its section's converted item,
        // built once per section and shared by all of that section's items.
        data.sections?.forEach { section ->
            val sectionItem = section.toSectionItem()
            section.items?.forEach { item ->
                if (item.lockContent != null) {
                    // The !! is needed because lockContent is a mutable property, so Kotlin cannot
                    // smart-cast it after the null check.
                    item.lockContent!!.isLockWallpaper = true
                }
                item.sectionItem = sectionItem
            }
        }
        return data
    }

    /**
     * Get theme pack detail by key
     */
    suspend fun fetchRalveTraDetail(key: String): RalveTraDetail? {
        return try {
            // getApi() returns the same instance that the other methods read through api.value.
            getApi()
                .getPackResource(key)?.data
        } catch (ignore: Exception) {
            null
        }
    }

    /**
     * Get wallpaper resource by key
     */
    suspend fun fetchWallpaperData(key: String): ResourceWallpaperData? =
        try {
            // Calls a different endpoint from fetchWallpaper, although both return
            // ResourceWallpaperData for a key.
            api.value.getWallpaperResourceByKey(key)?.data
        } catch (ignored: Exception) {
            null
        }

    /**
     * Get wallpapers in a category
     */
    suspend fun fetchLatestPageDataset(requestSize: Int, key: String): PageDataset? {
        return try {
            // Always starts at offset 0, so only the first requestSize entries are returned.
            api.value.getWallpaperNewPage(key, 0, requestSize)?.data
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Get wallpaper resource by key
     */
    suspend fun fetchWallpaper(key: String): ResourceWallpaperData? =
        try {
            // Both failures and a missing body give null.
            api.value.getWallpaperResource(key)?.data
        } catch (ignored: Exception) {
            null
        }
}

