/*
 * Builds the list data for Britenix pages and keeps it in step with what is stored locally. Remote
 * pages and sections come from DatasetRemoteDataSource and are turned into BritenixViewItem
 * objects. Each item list is then checked against the stored unlocked profiles, which flags
 * matching items before they are returned. Stored profiles, groups and recent entries are read and
 * written through the app.data.db calls, each moved onto Dispatchers.IO. A separate helper adds
 * built-in GIF emoticon categories to a caller's list.
 */
package app.data.remote

import android.content.res.Resources
import app.data.db.BritenixGroupsCoroutine
import app.data.db.BritenixProfilesCoroutine
import app.data.db.BritenixRecentCoroutine
import app.data.db.BritenixRemoveRecent
import app.data.db.BritenixSaveRecent
import app.data.db.BritenixSaveUnlocked
import app.data.db.BritenixUnlockedCoroutine
import app.data.db.BritenixUnlockedListQuery
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.inputmethod.keyboard.ui.model.EmoticonEntity
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunCategoryModel
import com.bralerix.ui.britenix.data.BritenixKbGroup
import com.bralerix.ui.britenix.data.BritenixProfile
import com.bralerix.ui.britenix.data.BritenixRecent
import com.bralerix.ui.britenix.list.BritenixViewItem
import britenix.ExtraDefaults
import britenix.BritenixPageCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

object BritenixRepository {
    /**
     * Gson instance built on first access of value and then reused by later callers.
     */
    val lazyHelper = lazy { com.google.gson.Gson() }

    // Adds the built-in GIF emoticon categories that are in neither of the given name lists.
    @JvmStatic
    fun addGifEmoticons(
        emoticons: ArrayList<EmoticonEntity>,
        res: Resources,
        recentsAll: ArrayList<String>,
        recentsNew: ArrayList<String>?
    ) {
        // Each of the five titles is uppercased with the default locale before it is checked
        // against both lists, but the entity is added with the unchanged string. A null recentsNew
        // excludes nothing. For example, if the uppercased gif_face text is in recentsAll, no face
        // entity is added.
        val defaultLocale = Locale.getDefault()
        val faceText = res.getString(R.string.gif_face).uppercase(defaultLocale)
        if (!recentsAll.contains(faceText) && (recentsNew == null || !recentsNew.contains(faceText))) {
            emoticons.add(EmoticonEntity(res.getString(R.string.gif_face), 1, R.drawable.emoticon_face))
        }
        val angryText = res.getString(R.string.gif_angry).uppercase(defaultLocale)
        if (!recentsAll.contains(angryText) && (recentsNew == null || !recentsNew.contains(angryText))) {
            emoticons.add(EmoticonEntity(res.getString(R.string.gif_angry), 1, R.drawable.emoticon_angry))
        }
        val sadText = res.getString(R.string.gif_sad).uppercase(defaultLocale)
        if (!recentsAll.contains(sadText) && (recentsNew == null || !recentsNew.contains(sadText))) {
            emoticons.add(EmoticonEntity(res.getString(R.string.gif_sad), 1, R.drawable.emoticon_sad))
        }
        val animalText = res.getString(R.string.gif_animal).uppercase(defaultLocale)
        if (!recentsAll.contains(animalText) && (recentsNew == null || !recentsNew.contains(animalText))) {
            emoticons.add(EmoticonEntity(res.getString(R.string.gif_animal), 1, R.drawable.emoticon_animal))
        }
        val kissingText = res.getString(R.string.gif_kissing).uppercase(defaultLocale)
        if (!recentsAll.contains(kissingText) && (recentsNew == null || !recentsNew.contains(kissingText))) {
            emoticons.add(EmoticonEntity(res.getString(R.string.gif_kissing), 1, R.drawable.emoticon_kiss))
        }
    }

    /**
     * tag is passed on as the category key, and pageType chooses which unlocked profiles mark the
     * items.
     */
    suspend fun loadBritenixPage(pageType: Int, offset: Int, tag: String): List<BritenixViewItem> {
        // One page of 20 items from offset (the lists pass how many items they already hold).
        return loadBritenixItems(tag, pageType, 20, offset)
    }

    /**
     * Only the first section of the page fetched under "britenix" and categoryKey is used.
     */
    suspend fun getDefaultSection(default: ExtraDefaults, categoryKey: String): BritenixPageCategory {
        val pageDataset = DatasetRemoteDataSource.fetchPage("britenix", categoryKey)
        val firstSection = pageDataset?.sections?.firstOrNull()
        // With no page data or no sections, the type's own name is the title, with an empty key.
        return if (firstSection == null) {
            BritenixPageCategory(default, ExtraDefaults.britenixTypeName(default.value), "")
        } else {
            BritenixPageCategory(default, firstSection.title, firstSection.key)
        }
    }

    /**
     * Null when the remote source has no item for the key. Unlike list loads, the result is not
     * matched against unlocked profiles.
     */
    suspend fun getBritenixItem(pageType: Int, categoryKey: String): BritenixViewItem? {
        val dataItem = DatasetRemoteDataSource.fetchBritenixItem(categoryKey)
        return if (dataItem == null) null else BritenixViewItem.fromDataItem(dataItem)
    }

    /**
     * A missing response, section list, first section or item list each yields an empty list.
     * Items are flagged in place by syncBritenixStatus before they are returned, so callers
     * receive them with unlocked already set.
     */
    suspend fun loadBritenixItems(categoryKey: String, pageType: Int, limit: Int, offset: Int): List<BritenixViewItem> {
        val sectionData = DatasetRemoteDataSource.fetchBritenixSection(offset, limit, categoryKey)
        val firstSection = sectionData?.sections?.firstOrNull()
        val items = firstSection?.items ?: return emptyList()
        val viewItems = items.map { BritenixViewItem.fromDataItem(it) }
        syncBritenixStatus(viewItems, pageType)
        return viewItems
    }

    /** The stored profile of key with its content, or null when there is none. */
    suspend fun getBritenixProfile(key: String): BritenixProfile? =
        withContext(Dispatchers.IO) { BritenixUnlockedCoroutine(key)() }

    /** Stores an unlocked profile and its keyboard group. */
    suspend fun saveUnlockedInfo(profile: BritenixProfile, group: BritenixKbGroup) {
        withContext(Dispatchers.IO) { BritenixSaveUnlocked(profile, group).execute() }
    }

    /** The unlocked profiles of one keyboard group, their content decoded. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getProfiles(groupKey: String, type: ExtraDefaults): List<BritenixProfile> =
        withContext(Dispatchers.IO) { BritenixProfilesCoroutine(groupKey)() as List<BritenixProfile> }

    /** The keyboard groups stored for the type. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getKbGroups(type: ExtraDefaults): List<BritenixKbGroup> =
        withContext(Dispatchers.IO) { BritenixGroupsCoroutine(type.value)() as List<BritenixKbGroup> }

    /** The recently used entries of the type. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRecentList(type: ExtraDefaults): List<BritenixRecent> =
        withContext(Dispatchers.IO) { BritenixRecentCoroutine(type.value)() as List<BritenixRecent> }

    /** The sections of the older emoticon data, and each built-in title's string array. */
    suspend fun getOldEmoticonCategories(columnCount: Int): Pair<ArrayList<FunCategoryModel>, HashMap<String, Int>> =
        withContext(Dispatchers.IO) { BritenixRepositoryOldDataCoroutine(columnCount)(this) }

    /**
     * The remove finishes before the save starts, so the entry written last is the one that
     * remains stored.
     */
    suspend fun saveRecent(recent: BritenixRecent) {
        withContext(Dispatchers.IO) { BritenixRemoveRecent(recent).execute() }
        withContext(Dispatchers.IO) { BritenixSaveRecent(recent).execute() }
    }

    // Marks every item whose key matches a stored unlocked profile as unlocked.
    suspend fun syncBritenixStatus(items: List<BritenixViewItem>, pageType: Int) {
        // Only the query runs on the IO dispatcher, and the matching below runs on the caller's
        // context. For each stored profile, only the first item with an equal key is flagged, and
        // flags are never cleared. For example, profiles a and b against items b and c set only
        // item b to unlocked.
        val unlockedKeys = withContext(Dispatchers.IO) { BritenixUnlockedListQuery(pageType).execute() }
        for (profile in unlockedKeys) {
            val profileKey = profile.key
            val itemToUnlock = items.firstOrNull { it.key == profileKey }
            itemToUnlock?.unlocked = true
        }
    }
}
