/*
 * Supplies the keyboard's content panel for one ExtraDefaults kind (BRITENIX, TEXT_ART or QUOTE):
 * its category tabs, the items in each tab, the recent list and a recommended strip. Every fetch
 * launches a coroutine on modelScope, records its Job in itemJobs and reports through the listener
 * it was given; both cancel methods cancel that one shared list. fetchCategories has to run before
 * emoticon tabs are filled, because getBritenixGroups fills emoticonKeyResMap and
 * getEmoticonContents reads it. A click either opens a detail page through SplashActivity or saves
 * the item to recents and posts its text on EventBus. The recommended section and list are held in
 * fields and reused for fixed time windows.
 */
package com.bralerix.inputmethod.keyboard.ui.model.britenix

import android.content.Context
import android.content.Intent
import android.view.View

import app.bootstrap.AppContextHolder

import app.data.remote.BritenixRepository

import sender.EventSender
import sender.EventSenderImpl

import app.event.MessageEvent

import app.splash.SplashArgs

import splash.SplashActivity

import navigation.IntentExtras

import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunCategoryModel
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunContentModel
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunItemModel
import com.bralerix.ui.britenix.data.BritenixContent
import com.bralerix.ui.britenix.data.BritenixKbGroup
import com.bralerix.ui.britenix.data.BritenixRecent
import com.bralerix.ui.britenix.detail.BriteNixContentActivity
import com.bralerix.ui.britenix.list.BritenixViewItem
import com.bralerix.ui.britenix.preview.BritenixPreviewActivity
import com.bralerix.utils.app.DimenUtils
import com.bralerix.utils.app.ObjectCache

import britenix.ExtraDefaults
import britenix.BritenixPageCategory

import emoticon.KaomojiStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import track.TrackKeys

/**
 * Keyboard content model for one content kind; it also acts as the click listener for every
 * FunItemModel it creates.
 */
class BritenixModel(val britenixType: ExtraDefaults) : FunContentModel(),
    FunItemModel.OnItemClickListener {


    companion object {
        const val EXTRA_BRITENIX_TYPE = "extra_britenix_type"
        const val MAX_ONLINE_CATEGORY_COUNT = 10
        const val RECENT_CATEGORY_KEY = "recent"
        const val KEY_DIY_TEXT_ART_TAB = "diy_text_art_key"

        /**
         * Sets TrackKeys.openType to the source, then builds the intent and starts it through
         * SplashActivity.startInner. Type 1 opens BriteNixContentActivity with the key as
         * "res_key" and uses childTab 3. Any other type opens BritenixPreviewActivity and uses
         * childTab 2. Both paths use mainTab 2.
         */
        fun openBritenixDetailPage(context: Context, profileKey: String, britenixType: Int, source: String) {
            TrackKeys.openType = source
            if (britenixType == 1) {
                val intent = when (britenixType) {
                    1 -> {
                          Intent(context, BriteNixContentActivity::class.java).apply {
                            IntentExtras.putSource(this, source)
                            putExtra("res_key", profileKey)
                        }
                    }
                    else -> null
                }
                if (intent == null) {
                    return
                }
                SplashActivity.startInner(intent, SplashArgs().apply {
                    mainTab = 2
                    childTab = 3
                    this.source = "sticker_store_britenix"
                }, false)
            } else {
                SplashActivity.startInner(BritenixPreviewActivity.createIntent(context, profileKey, britenixType, source), SplashArgs().apply {
                    mainTab = 2
                    childTab = 2
                    this.source = "sticker_store_textart"
                }, false)
            }
        }

    }

    private val sender: EventSender = EventSenderImpl()
    /**
     * Collects every job this model launches, click jobs included. Finished jobs stay in the list
     * until clearDataJobs cancels and empties it.
     */
    private val itemJobs = ArrayList<Job>()
    /**
     * Maps an old emoticon category key to a string-array resource id. getBritenixGroups refills
     * it and getEmoticonContents reads it.
     */
    private val emoticonKeyResMap = HashMap<String, Int>()
    private val itemColumnCount = if (britenixType == ExtraDefaults.QUOTE) 1 else 2// 语录1列，其他2列
    /**
     * Only TEXT_ART tabs use a staggered grid; BRITENIX and QUOTE use a plain grid.
     */
    private val layoutManager = if (britenixType == ExtraDefaults.TEXT_ART)
        FunCategoryModel.ItemLayoutManager.STAGGERED_GRID else FunCategoryModel.ItemLayoutManager.GRID
    /**
     * Online and group tabs get a 9dp page edge; the recent tab gets 1.5dp (see fetchCategories).
     */
    private val itemPageEdge = DimenUtils.dpToPx(AppContextHolder.instance.context, 9f)
    private val recentPageEdge = DimenUtils.dpToPx(AppContextHolder.instance.context, 1.5f)
    /**
     * MainScope runs on the main dispatcher, so listener callbacks arrive on the main thread.
     * initRecentEmotionData switches to IO itself.
     */
    private val modelScope = MainScope()
    private val REQUEST_CATEGORY_DURATION = 2 * 60 * 60 * 1000L // 2小时不刷新
    /**
     * Starting at 0 means the first fetchRecommendItems always misses the cache, because the
     * elapsed time is larger than two hours.
     */
    private var requestCategoryTime = 0L
    private var cacheRecommendCategory: BritenixPageCategory? = null
    private val REQUEST_LISt_DURATION = 30 * 60 * 1000L // 30分钟不刷新
    private var requestListTime = 0L
    private var cacheRecommendList: List<BritenixViewItem>? = null

    override fun bind() {
    }

    override fun unbind() {
    }

    override fun cancelFetchCategories() {
        clearDataJobs()
    }

    /**
     * Builds the tab list in a fixed order: the recent tab first, with RECENT_CATEGORY_KEY as both
     * key and title and one column, then whatever getBritenixGroups returns.
     */
    override fun fetchCategories(listener: OnFetchCategoriesFinishListener?) {
        val fetchTypeCategoryJob = modelScope.launch {
            val categories = ArrayList<FunCategoryModel>()
            categories.add(
                FunCategoryModel(
                    getRecentPresentType(),
                    0, RECENT_CATEGORY_KEY, RECENT_CATEGORY_KEY,
                    1, FunCategoryModel.ItemLayoutManager.GRID
                )
            )
            categories.addAll(getBritenixGroups())
            // Applies page edges again to every tab. This covers the online tabs, whose edge
            // getBritenixGroups does not set.
            categories.forEach {
                it.setItemListPageEdge(if (it.key == RECENT_CATEGORY_KEY) recentPageEdge else itemPageEdge)
            }
            listener?.onFetchCategoryFinish(categories)
        }
        itemJobs.add(fetchTypeCategoryJob)
    }

    override fun cancelFetchItems() {
        clearDataJobs()
    }

    /**
     * A null category or null key launches nothing, so the listener is never called.
     */
    override fun fetchItems(category: FunCategoryModel?, listener: OnItemFetchedListener?) {
        category?.key?.let { key ->
            val type = getItemDataType()
            val categoryModel = category
            val fetchItemsJob = modelScope.launch {
                // Chooses the source by key first, then by presentType. Recent reads stored
                // recents, and online tabs load one profile by key. Old emoticon tabs read local
                // strings. Anything else, such as local TEXT groups, flattens the contents of
                // every profile in the group.
                val items: List<FunItemModel> = if (key == RECENT_CATEGORY_KEY) {
                    getRecentContents(categoryModel)
                } else if (categoryModel.presentType == FunCategoryModel.PresentType.TEXT_BRITENIX_ONLINE) {
                    // A null profile or null content yields an empty list, and each item keeps the
                    // profile's key for the unlock check on click.
                    BritenixRepository.getBritenixItem(britenixType.id, key)?.let {
                        it.content?.map { viewItem ->
                            FunItemModel(categoryModel, BritenixDataItem(it.key ?: "", viewItem), type)
                        } ?: emptyList()
                    }.orEmpty()
                } else if (categoryModel.presentType == FunCategoryModel.PresentType.TEXT_OLD_EMOTICON) {
                    getEmoticonContents(categoryModel)
                } else {
                    BritenixRepository.getProfiles(key, britenixType).flatMap {
                        (it.content ?: emptyList()).map { viewItem ->
                            FunItemModel(categoryModel, BritenixDataItem(it.key, viewItem), type)
                        }
                    }
                }
                items.forEach {
                    it.setOnItemClickListener(this@BritenixModel)
                }
                listener?.onFetchFinish(items)
            }
            itemJobs.add(fetchItemsJob)
        }
    }

    /**
     * When recentCategoryModel is null the listener is never called, although the BRITENIX
     * migration still runs.
     */
    override fun fetchRecentData(
        recentCategoryModel: FunCategoryModel?,
        listener: OnItemFetchedListener?
    ) {
        val fetchRecentJob = modelScope.launch {
            // For BRITENIX the legacy recents are migrated before the recent list is read, so they
            // show up in this same fetch. The migration runs even when the category is null.
            if (britenixType == ExtraDefaults.BRITENIX) {
                initRecentEmotionData()
            }
            if (recentCategoryModel == null) return@launch
            val recentItems = getRecentContents(recentCategoryModel)
            recentItems.forEach {
                it.setOnItemClickListener(this@BritenixModel)
            }
            listener?.onFetchFinish(recentItems)
        }
        itemJobs.add(fetchRecentJob)
    }

    /**
     * A null category or a category without presentType returns at once with no listener call.
     */
    override fun fetchRecommendItems(category: FunCategoryModel?, listener: OnItemFetchedListener?) {
        val categoryModel = category ?: return
        if (category.presentType == null) {
            return
        }
        val fetchRecommendBritenixJob = modelScope.launch {
            // Worked case: a section fetched at time T is reused for calls up to T+2h. A call at
            // T+3h fetches it again. The list uses the same rule with a 30-minute window.
            val currentTime = System.currentTimeMillis()
            var onlineCategory: BritenixPageCategory? =
                if (currentTime - requestCategoryTime <= REQUEST_CATEGORY_DURATION && cacheRecommendCategory != null)
                    cacheRecommendCategory else BritenixRepository.getDefaultSection(britenixType, getRecommendPageName())
            // Only a section with a non-empty key refreshes the cache and its timestamp. A failed
            // fetch leaves the old values, so the next call tries again.
            if (!onlineCategory?.key.isNullOrEmpty()) {
                cacheRecommendCategory = onlineCategory
                requestCategoryTime = currentTime
            }
            val pageKey = onlineCategory?.key
            // Without a page key the listener still gets called, with an empty list.
            val items: List<FunItemModel> = if (pageKey.isNullOrEmpty()) {
                emptyList()
            } else {
                val type = getItemDataType()
                (if (currentTime - requestListTime <= REQUEST_LISt_DURATION && !cacheRecommendList.isNullOrEmpty()) {
                    cacheRecommendList
                } else {
                    BritenixRepository.loadBritenixPage(britenixType.id, 0, pageKey)
                }).also {
                    // Only a non-empty list is cached, so an empty result is fetched again on the
                    // next call.
                    if (!it.isNullOrEmpty()) {
                        cacheRecommendList = it
                        requestListTime = currentTime
                    }
                }.orEmpty().map {
                    // Recommended items carry only a key and preview text; the preview becomes
                    // their string.
                    FunItemModel(categoryModel, BritenixRecommendItem(it.key ?: "", it.preview ?: ""), type)
                }
            }
            items.forEach {
                it.setOnItemClickListener(this@BritenixModel)
            }
            listener?.onFetchFinish(items)
        }
        itemJobs.add(fetchRecommendBritenixJob)
    }

    override fun getEventSender(): EventSender? {
        return sender
    }

    /**
     * fetchCategories always puts the recent category first.
     */
    override fun isSupportRecentPage(): Boolean = true

    /**
     * Calls with a null view or null item are ignored.
     */
    override fun onItemClick(view: View?, position: Int, item: FunItemModel?) {
        if (view == null || item == null) {
            return
        }
        val clickJob = modelScope.launch {
            val dataItem = item.dataItem ?: return@launch
            if (dataItem is BritenixDataItem) {
                // A BRITENIX item counts as locked when the repository has no stored profile for
                // its key. It then opens the detail page instead of inserting text.
                val unlocked = BritenixRepository.getBritenixProfile(dataItem.profileKey)
                val isUnLocked = unlocked != null
                if (!isUnLocked) {
                    val source = if (britenixType == ExtraDefaults.TEXT_ART) {
                        "keyboard_lock_recommend_textart"
                    } else {
                        "keyboard_lock_recommend_britenix"
                    }
                    openBritenixDetailPage(view.context, dataItem.profileKey, britenixType.id, source)
                    return@launch
                }
            } else if (dataItem is BritenixRecommendItem) {
                val source = if (britenixType == ExtraDefaults.TEXT_ART) {
                    "keyboard_top_recommend_textart"
                } else {
                    "keyboard_top_recommend_britenix"
                }
                openBritenixDetailPage(view.context, dataItem.profileKey, britenixType.id, source)
                return@launch
            }
            // Reached for unlocked BritenixDataItem, EmotionDataItem and RecentDataItem. The item
            // is saved to recents before its text is posted as MessageEvent 17.
            saveRecentBritenix(dataItem)
            EventBus.getDefault().post(MessageEvent(17, dataItem.string))
        }
        itemJobs.add(clickJob)
    }

    override fun onItemLongClick(view: View?, position: Int, item: FunItemModel?): Boolean {
        return false
    }

    /**
     * Cancels every tracked job, click jobs included, so a cancel during a click can stop its save
     * and post.
     */
    private fun clearDataJobs() {
        itemJobs.forEach {
            it.cancel()
        }
        itemJobs.clear()
    }

    /**
     * Returns the item data-type code per kind: 13, 14 or 15. The when has no else, so it covers
     * every ExtraDefaults value.
     */
    private fun getItemDataType(): Int {
        return when (britenixType) {
            ExtraDefaults.BRITENIX -> {
                13
            }
            ExtraDefaults.TEXT_ART -> {
                14
            }
            ExtraDefaults.QUOTE -> {
                15
            }
        }
    }

    /**
     * Data-type codes used for recent items: 16, 17 or 18, one per kind.
     */
    private fun getRecentItemDataType(): Int {
        return when (britenixType) {
            ExtraDefaults.BRITENIX -> {
                16
            }
            ExtraDefaults.TEXT_ART -> {
                17
            }
            ExtraDefaults.QUOTE -> {
                18
            }
        }
    }

    private fun getRecentPresentType(): FunCategoryModel.PresentType {
        return when (britenixType) {
            ExtraDefaults.BRITENIX -> {
                FunCategoryModel.PresentType.BRITENIX_RECENT
            }
            ExtraDefaults.TEXT_ART -> {
                FunCategoryModel.PresentType.TEXTART_RECENT
            }
            ExtraDefaults.QUOTE -> {
                FunCategoryModel.PresentType.QUOTE_RECENT
            }
        }
    }

    /**
     * Page name passed to getDefaultSection for the recommended strip. It differs from the section
     * name used by getBritenixGroups.
     */
    private fun getRecommendPageName(): String {
        return when (britenixType) {
            ExtraDefaults.BRITENIX -> {
                "keyboard_top_britenix"
            }
            ExtraDefaults.TEXT_ART -> {
                "keyboard_top_textart"
            }
            ExtraDefaults.QUOTE -> {
                "keyboard_top_quote"
            }
        }
    }

    /**
     * Example: key "abc" at time 1700 gives "abc_1700".
     */
    private fun buildEmotionRecentKey(key: String, time: Long): String {
        return "${key}_$time"
    }

    /**
     * 将旧版缓存的表情最近使用记录转存为最近使用数据，然后清空旧缓存
     */
    private suspend fun initRecentEmotionData() {
        withContext(Dispatchers.IO) {
            // A missing cache entry is treated as an empty list, and that ends the migration
            // early.
            val emotionKeys = ObjectCache.get(String::class.java, "emoticon_recent_keys") ?: ArrayList<String>()
            if (emotionKeys.isEmpty()) {
                return@withContext
            }
            // Each legacy key is saved as a type 1 recent whose content is the key itself.
            emotionKeys.forEach {
                val time = System.currentTimeMillis()
                saveRecentBritenix(
                    RecentDataItem(
                        BritenixRecent(buildEmotionRecentKey(it, time), 1, it, time)
                    )
                )
            }
            // Overwriting with an empty list means later calls find nothing to migrate.
            ObjectCache.put(String::class.java, "emoticon_recent_keys", ArrayList<String>())
        }
    }

    /**
     * Keys present in emoticonKeyResMap read a string-array resource. Other keys read
     * KaomojiStore. A key found in neither gives an empty list.
     */
    private fun getEmoticonContents(category: FunCategoryModel): List<FunItemModel> {
        val type = getItemDataType()
        val arrayList = ArrayList<FunItemModel>()
        val key = category.key
        if (emoticonKeyResMap.containsKey(key)) {
            // 表情类型中老数据的部分
            val id = emoticonKeyResMap[key] ?: 0
            AppContextHolder.instance.context.resources.getStringArray(id).forEach { string ->
                arrayList.add(FunItemModel(category, EmotionDataItem(key ?: "", string), type))
            }
        } else {
            // 表情类型中新数据的部分
            KaomojiStore.getEntity(key)?.arr?.let { arr ->
                arr.forEach { string ->
                    arrayList.add(FunItemModel(category, EmotionDataItem(key ?: "", string), type))
                }
            }
        }
        return arrayList
    }

    /**
     * Wraps each stored recent for the current kind as a RecentDataItem with the recent data-type
     * code.
     */
    private suspend fun getRecentContents(category: FunCategoryModel): List<FunItemModel> {
        val recents = BritenixRepository.getRecentList(britenixType)
        val type = getRecentItemDataType()
        return recents.map {
            FunItemModel(category, RecentDataItem(it), type)
        }
    }

    /**
     * Stamps the item with the current time and stores it. A recent item keeps its key, type and
     * content and only gets a new time. An emoticon gets a new key on each save because the time
     * is part of the key. BritenixRecommendItem and other types are not saved.
     */
    internal suspend fun saveRecentBritenix(item: FunItemModel.DataItem) {
        val time = System.currentTimeMillis()
        val recent = if (item is BritenixDataItem) {
            BritenixRecent(item.content.key ?: "", britenixType.id, item.content.content, time)
        } else if (item is RecentDataItem) {
            BritenixRecent(item.recent.key, item.recent.type, item.recent.content, time)
        } else if (item is EmotionDataItem) {
            BritenixRecent(buildEmotionRecentKey(item.key, time), 1, item.content, time)
        } else null
        if (recent != null) {
            BritenixRepository.saveRecent(recent)
        }
    }

    /**
     * Order: local keyboard groups as TEXT tabs, then old emoticon tabs for BRITENIX only, then
     * online tabs from the default section, capped by MAX_ONLINE_CATEGORY_COUNT.
     */
    private suspend fun getBritenixGroups(): List<FunCategoryModel> {
        val sectionTitles = ArrayList<FunCategoryModel>()
        val groups: List<BritenixKbGroup> = BritenixRepository.getKbGroups(britenixType).toList()
        if (groups.isNotEmpty()) {
            sectionTitles.addAll(groups.map {
                FunCategoryModel(FunCategoryModel.PresentType.TEXT, 0,
                    it.kbGroupKey, it.kbGroupTitle, itemColumnCount, layoutManager).apply {
                    setItemListPageEdge(itemPageEdge)
                }
            })
        }
        if (britenixType == ExtraDefaults.BRITENIX) {
            val emoticon = BritenixRepository.getOldEmoticonCategories(itemColumnCount)
            emoticonKeyResMap.clear()
            emoticonKeyResMap.putAll(emoticon.second)
            sectionTitles.addAll(emoticon.first)
        }
        val sourceName = when (britenixType) {
            ExtraDefaults.BRITENIX -> "britenix"
            ExtraDefaults.TEXT_ART -> "textart"
            ExtraDefaults.QUOTE -> "quote"
        }
        val defaultSection = BritenixRepository.getDefaultSection(britenixType, sourceName)
        val pageKey = defaultSection.key
        // Without a section key, only local and emoticon tabs are returned.
        if (pageKey.isNullOrEmpty()) {
            return sectionTitles
        }
        // Keeps items of this kind and groups them by title, taking the first item of each group.
        // Titles [A, A, B] become two tabs, and null titles merge under "".
        val britenixGroups = BritenixRepository.loadBritenixPage(britenixType.id, 0, pageKey)
            .filter { britenixType.id == it.britenixType }
            .groupBy({ it.kbGroupTitle ?: "" }, { it })
            .mapNotNull {
                it.value.firstOrNull()
            }
        // 最大分类段落数量限制
        for (viewItem in britenixGroups) {
            // The cap counts every category after the local groups, so for BRITENIX the old
            // emoticon categories count toward the 10 too. With 3 groups and 4 emoticon
            // categories, only 6 online categories can be added before the size difference reaches
            // 10.
            if (sectionTitles.size - groups.size >= MAX_ONLINE_CATEGORY_COUNT) {
                break
            }
            // Online entries whose group key matches a local group are skipped, so the same group
            // never appears twice.
            if (groups.any { it.kbGroupKey == viewItem.kbGroupKey }) {
                continue
            }
            // The tab key is the profile key, not the group key; fetchItems later loads it with
            // getBritenixItem.
            sectionTitles.add(FunCategoryModel(FunCategoryModel.PresentType.TEXT_BRITENIX_ONLINE, 0,
                viewItem.key, viewItem.kbGroupTitle, itemColumnCount, layoutManager))
        }
        return sectionTitles
    }

    /**
     * Item for online and group content. profileKey feeds the unlock check, and the string is the
     * content text, or "" when null.
     */
    class BritenixDataItem(val profileKey: String, val content: BritenixContent) : FunItemModel.DataItem {
        override fun getInt(): Int = -1

        override fun getString(): String = content.content ?: ""
    }

    /**
     * Recommended entry; clicking it opens the detail page for profileKey.
     */
    class BritenixRecommendItem(val profileKey: String, val preview: String) : FunItemModel.DataItem {
        override fun getInt(): Int = -1

        override fun getString(): String = preview
    }

    /**
     * Emoticon string together with the category key it came from; that key is used to build its
     * recent key.
     */
    class EmotionDataItem(val key: String, val content: String) : FunItemModel.DataItem {
        override fun getInt(): Int = -1

        override fun getString(): String = content
    }

    /**
     * Wraps a stored recent. Its string can be null when the recent has no content.
     */
    class RecentDataItem(val recent: BritenixRecent) : FunItemModel.DataItem {
        override fun getInt(): Int = -1

        override fun getString(): String? = recent.content
    }
}
