/*
 * Builds and sends analytics events for the DIY theme pages from one process-wide object that
 * holds the session state: the entrance page name, the pick recorded for each resource tab, the
 * unlocked keys per type, counts, score and per-slot titles. A session starts with resetAll and
 * setEntrance. trackRsClick then records each pick through putPage. Later events fold the recorded
 * picks into underscore-joined tab, category and title extras through sendAllPages or the
 * selected-set variants, which pass the finished spec to a callback or to
 * logEvent/logOperateEvent. None of the state is guarded by locking.
 */
package app.torrazo

import app.callbacks.ActionCallback
import app.callbacks.ActionFunction
import app.callbacks.DispatchEvent
import app.callbacks.SwitchFunction6
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.themes.KeyboardDiyTestConfigLoader
import diy.res.ui.DiyResType
import app.common.resource.UriHelper.trimTrailingUnderscore
import track.SubscriptionTier
import track.logEvent
import track.logOperateEvent
import app.wallpaper.home.WallpaperCategoryFilter

/**
 * As an object, its fields live as long as the process, and resetAll is the only shown place that
 * clears them. pages maps a resource type name to the category and title last picked on that tab.
 */
object DiyTrackHelper {

    // ── tracking state ──
    @JvmField
    val pages = HashMap<String, ReportEvent>()
    val pendingKeys = HashSet<String>(5)
    val selectedSet = HashSet<String>(5)
    /**
     * Unlocked item keys per type code, appended by trackUnlock and read by isUnlocked; duplicates
     * are kept.
     */
    val keysByType = HashMap<Int, List<String>>(5)

    /**
     * Stays empty until setEntrance runs, and newBaseSpec copies it onto every spec, so events
     * sent before the entrance is set carry an empty page name.
     */
    var pageName: String = ""
    var pageTitle: String = ""
    var pageKey: String = ""
    @JvmField
    var pendingCount: Int = 0
    /**
     * Sent as the "score" extra only while hasScore is true; appendCommonParams checks the flag,
     * not the value, so a flagged score of 0 is still sent.
     */
    var score: Int = 0
    var hasScore: Boolean = false
    /**
     * Sent as the "n" extra; trackCountShow and trackCostShow send it even when empty, while
     * trackUnlockShow and trackUnlockClick leave it off then.
     */
    var count: String = ""
    var costCount: Int = 0
    /**
     * Last title per resource slot, written by putPage and read by getTitleByType and
     * putTitleExtras; the defaults stand until a pick lands in that slot.
     */
    var titleBackground: String = ""
    var titleButton: String = "button_default1"
    var titleEffect: String = "animation_default"
    var titleSound: String = "sound_off"
    var titleFont: String = ""

    /**
     * Tabs whose show event was already sent in this maker session, kept as position strings.
     */
    val viewTabIds = HashSet<String>(5)

    /**
     * The unlock test config as the "config" extras send it.
     */
    val diyConfig: String
        get() = KeyboardDiyTestConfigLoader.defaultConfig.diyKeyboardUnlockTest.toString()

    /**
     * Starts a new maker session: every page, title, count and shown tab of the last one is
     * dropped.
     */
    fun resetAll() {
        // The title defaults set below must match the field initializers, so that a reset session
        // sends the same title extras as a fresh one.
        pages.clear()
        pendingKeys.clear()
        selectedSet.clear()
        keysByType.clear()
        viewTabIds.clear()
        pageName = ""
        pageTitle = ""
        pageKey = ""
        pendingCount = 0
        score = 0
        hasScore = false
        count = ""
        costCount = 0
        titleBackground = ""
        titleButton = "button_default1"
        titleEffect = "animation_default"
        titleSound = "sound_off"
        titleFont = ""
    }

    /**
     * The page that opened the maker names every later event of the session.
     */
    fun setEntrance(trackSpec: TrackSpec) {
        pageName = trackSpec.pageName
        pageTitle = trackSpec.title
        pageKey = trackSpec.key
    }

    /**
     * Returns a spec with only the session page name and the optional score, without tab, category
     * or title extras.
     */
    fun buildTrackSpec(): TrackSpec = newBaseSpec()

    /**
     * Both entry points take the same rs_click path, so background picks and AI picks are recorded
     * in pages the same way.
     */
    fun trackBgClick(tabType: Int, category: String?, title: String?) = trackRsClick(tabType, category, title)

    fun reportAiItemClick(tabType: Int, category: String?, title: String?) = trackRsClick(tabType, category, title)

    /**
     * tabIndex reaches only the action object, which gets the spec after sendAllPages has added
     * the joined tab, category and title extras.
     */
    fun trackNextClick(tabIndex: Int) {
        val trackSpec = newBaseSpec()
        sendAllPages(trackSpec, NextClickAction(tabIndex, trackSpec))
    }

    fun trackNextSaveClick(tabIndex: Int) {
        val trackSpec = newBaseSpec()
        sendAllPages(trackSpec, SaveNextClickAction(tabIndex, trackSpec))
    }

    /**
     * Unlike trackNextClick, this event has no page aggregation: only the current tab's type name
     * plus the per-slot title extras.
     */
    fun trackPreviewNextClick(tabIndex: Int) {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("tab", DiyResType.typeName(tabIndex))
        putTitleExtras(trackSpec)
        logEvent("diy_theme_page", "preview_next_click", trackSpec)
    }

    /**
     * The event carries both the per-slot title_* extras and, from sendAllPages, the joined
     * "title" extra.
     */
    fun trackSaveClick() {
        val trackSpec = newBaseSpec()
        putTitleExtras(trackSpec)
        sendAllPages(trackSpec) { logEvent("diy_theme_page", "save_click", it) }
    }

    fun trackPreviewSaveClick() {
        val trackSpec = newBaseSpec()
        putTitleExtras(trackSpec)
        sendAllPages(trackSpec) { logEvent("diy_theme_page", "preview_save_click", it) }
    }

    /**
     * The maker's own back path; logged as the page's back click.
     */
    fun trackCloseClick() {
        sendAllPages(newBaseSpec(), BackClickOrLoadingCheck(0))
    }

    /**
     * cost_cnt example: VIP gives "0" whatever cnt is; another tier gives "3" for cnt 3 and "1"
     * for a null cnt. The spec comes from newPagesSpec and is logged directly, with no callback.
     */
    fun trackUnlockSuccess(unlockType: SubscriptionTier, cnt: Int?) {
        val trackSpec = newPagesSpec()
        trackSpec.putExtra("unlock_list", "ad").putExtra("unlock_type", unlockType.value)
        val costStr = if (unlockType == SubscriptionTier.VIP) "0" else (cnt?.toString() ?: "1")
        trackSpec.putExtra("cost_cnt", costStr)
        trackSpec.putExtra("config", diyConfig)
        logOperateEvent("diy_theme_page", "unlock_success", trackSpec)
    }

    /**
     * Records an unlocked item's key under its type; isUnlocked reads it back.
     */
    fun trackUnlock(type: Int, key: String) {
        // Each call stores a new list built from the old one plus the key, so repeated unlocks of
        // one key appear twice.
        keysByType[type] = (keysByType[type] ?: emptyList()) + key
    }

    /**
     * send and the three-argument report are the same call; an empty source falls back to every
     * recorded page.
     */
    fun send(trackSpec: TrackSpec, source: HashSet<String>, function: (TrackSpec) -> Any?) =
        sendWithSelected(trackSpec, source, function)

    fun report(trackSpec: TrackSpec, source: HashSet<String>, function: (TrackSpec) -> Any?) =
        sendWithSelected(trackSpec, source, function)

    fun report(trackSpec: TrackSpec, function: (TrackSpec) -> Any?) = sendAllPages(trackSpec, function)

    fun ai_style_choose_show(status: String) {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("status", status)
        logEvent("ai_style_choose_page", "show", trackSpec)
    }

    // ── track methods ──
    fun trackRsClick(tabType: Int, category: String?, title: String?) {
        // Builds the spec from the base spec with only this pick's tab, so earlier picks are not
        // joined into the rs_click event.
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("tab", DiyResType.typeName(tabType))
        // A null or empty category is left off instead of being sent as an empty value.
        if (!category.isNullOrEmpty()) {
            trackSpec.putExtra("category", category)
        }
        // The pick's title goes on the spec's own title field, not on an extra.
        trackSpec.title = title ?: ""
        logOperateEvent("diy_theme_page", "rs_click", trackSpec)
        // Recorded only after logging, so the pick feeds the joined extras of later events and
        // also overwrites that slot's title used by putTitleExtras.
        putPage(tabType, category, title)
    }

    fun trackCountShow() {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("n", count)
        // The callback object receives the spec after the joined extras are added; with no
        // recorded pages it gets only n and, if flagged, score.
        sendAllPages(trackSpec, SwitchFunction6(trackSpec, 5))
    }

    fun trackCostShow() {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("n", count)
        // costCount is read only here and is sent as its decimal string.
        trackSpec.putExtra("cost_cnt", costCount.toString())
        sendAllPages(trackSpec, DispatchEvent(trackSpec, 7))
    }

    @JvmStatic
    fun trackCntUnlock(type: Int, unlockedSet: HashSet<String>) {
        // The type code is sent as the "cnt" extra; aggregation is limited to the unlocked set, or
        // widened to all pages when that set is empty.
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("config", KeyboardDiyTestConfigLoader.defaultConfig.diyKeyboardUnlockTest.toString())
        trackSpec.putExtra("unlock_list", "ad").putExtra("cnt", type.toString())
        sendWithSelected(trackSpec, unlockedSet, WallpaperCategoryFilter(1))
    }

    fun trackAdUnlockCount(type: Int, unlockedSet: HashSet<String>) {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("config", KeyboardDiyTestConfigLoader.defaultConfig.diyKeyboardUnlockTest.toString())
        // cost_cnt is fixed at "1" and unlock_type at "ad", whatever tier is in effect; the
        // no-title path adds no joined title extra.
        trackSpec.putExtra("unlock_list", "ad").putExtra("cost_cnt", 1.toString()).putExtra("unlock_type", "ad")
        sendWithSelectedNoTitle(trackSpec, unlockedSet, UnlockClickWithTitleAction(type, trackSpec))
    }

    fun trackUnlockShow(unlockType: SubscriptionTier, cnt: Int?) {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("unlock_list", "ad").putExtra("unlock_type", unlockType.value)
        // Uses the same cost rule as trackUnlockSuccess, so a non-VIP tier with cnt null sends
        // "1".
        val costStr = if (unlockType == SubscriptionTier.VIP) "0" else (cnt?.toString() ?: "1")
        if (count.isNotEmpty()) {
            trackSpec.putExtra("n", count)
        }
        trackSpec.putExtra("cost_cnt", costStr)
        trackSpec.putExtra("config", KeyboardDiyTestConfigLoader.defaultConfig.diyKeyboardUnlockTest.toString())
        sendAllPagesNoTitle(trackSpec, ActionFunction(trackSpec, 7))
    }

    fun trackUnlockClick(unlockType: SubscriptionTier, cnt: Int?, clickType: String?) {
        // Starts from every recorded page, unlike trackUnlockShow, which joins pages only inside
        // its callback path.
        val trackSpec = newPagesSpec()
        trackSpec.putExtra("unlock_list", "ad").putExtra("unlock_type", unlockType.value)
        if (count.isNotEmpty()) {
            trackSpec.putExtra("n", count)
        }
        if (!clickType.isNullOrEmpty()) {
            trackSpec.putExtra("click_type", clickType)
        }
        if (cnt != null) {
            trackSpec.putExtra("tab", DiyResType.typeName(cnt))
        }
        // Here cnt does not feed cost_cnt: a non-VIP tier always sends "1".
        val costStr = if (unlockType == SubscriptionTier.VIP) "0" else "1"
        trackSpec.putExtra("cost_cnt", costStr)
        trackSpec.putExtra("config", KeyboardDiyTestConfigLoader.defaultConfig.diyKeyboardUnlockTest.toString())
        logOperateEvent("diy_theme_page", "unlock", trackSpec)
    }

    fun trackUnlockPage(unlockType: SubscriptionTier, unlockedSet: HashSet<String>) {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("unlock_list", "ad").putExtra("unlock_type", unlockType.value)
        val costStr = if (unlockType == SubscriptionTier.VIP) "0" else "1"
        trackSpec.putExtra("cost_cnt", costStr)
        trackSpec.putExtra("config", KeyboardDiyTestConfigLoader.defaultConfig.diyKeyboardUnlockTest.toString())
        // Aggregates only the unlocked types, or all pages when the set is empty, and adds no
        // joined title extra.
        sendWithSelectedNoTitle(trackSpec, unlockedSet, ActionCallback(trackSpec, 7))
    }

    fun trackApplyClick(unlockType: SubscriptionTier, unlockedSet: HashSet<String>) {
        val trackSpec = newBaseSpec()
        // Tab, category and title extras are added only when both pages and the unlocked set have
        // entries; otherwise the event carries none of them, not even the all-pages join.
        if (pages.isNotEmpty() && unlockedSet.isNotEmpty()) {
            val sbTab = StringBuilder()
            val sbCat = StringBuilder()
            val sbTitle = StringBuilder()
            var index = 0
            for (key in unlockedSet) {
                // Every key must be a decimal type code, because toInt throws
                // NumberFormatException on any other string.
                val typeName = DiyResType.typeName(key.toInt())
                val reportEvent = pages[typeName]
                val notLast = index != pages.size - 1
                // Keys whose type has no recorded pick add nothing to the joined strings.
                if (reportEvent != null) {
                    sbTab.append(typeName)
                    if (notLast) sbTab.append("_")
                    if (reportEvent.category.isNotEmpty()) {
                        sbCat.append(reportEvent.category)
                        if (notLast) sbCat.append("_")
                    }
                    if (reportEvent.title.isNotEmpty()) {
                        sbTitle.append(reportEvent.title)
                        if (notLast) sbTitle.append("_")
                    }
                }
                index++
            }
            trackSpec.putExtra("tab", sbTab.trimTrailingUnderscore().toString())
            trackSpec.putExtra("category", sbCat.trimTrailingUnderscore().toString())
            trackSpec.putExtra("title", sbTitle.trimTrailingUnderscore().toString())
        }
        trackSpec.putExtra("unlock_list", "ad").putExtra("unlock_type", unlockType.value)
        val costStr = if (unlockType == SubscriptionTier.VIP) "0" else "1"
        trackSpec.putExtra("cost_cnt", costStr)
        // The per-slot title extras are added even when the joined extras were skipped.
        putTitleExtras(trackSpec)
        logEvent("diy_theme_page", "apply_click", trackSpec)
    }

    /**
     * The AI events share one shape: status comes from getAiStatus, and name is the item's
     * featureDesc, or "" when compose or its item is null. inquire and failed also send num as
     * "time".
     */
    fun trackAiShow(compose: DiyBgAiItem?) {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("status", getAiStatus(compose))
        val desc = compose?.item?.featureDesc ?: ""
        trackSpec.putExtra("name", desc)
        logEvent("ai_unlock_page", "show", trackSpec)
    }

    fun trackAiUnlockClick(compose: DiyBgAiItem?) {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("status", getAiStatus(compose))
        val desc = compose?.item?.featureDesc ?: ""
        trackSpec.putExtra("name", desc)
        logEvent("ai_unlock_page", "unlock_click", trackSpec)
    }

    fun trackAiUnlock(compose: DiyBgAiItem?) {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("status", getAiStatus(compose))
        val desc = compose?.item?.featureDesc ?: ""
        trackSpec.putExtra("name", desc)
        logEvent("ai_unlock_page", "unlock", trackSpec)
    }

    fun trackAiInquire(compose: DiyBgAiItem?, num: Int) {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("status", getAiStatus(compose))
        val desc = compose?.item?.featureDesc ?: ""
        trackSpec.putExtra("name", desc)
        trackSpec.putExtra("time", num.toString())
        // This event is the only AI event logged under "ai_progress" rather than "ai_unlock_page".
        logEvent("ai_progress", "inquire", trackSpec)
    }

    fun trackAiFailed(compose: DiyBgAiItem?, num: Int) {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("status", getAiStatus(compose))
        val desc = compose?.item?.featureDesc ?: ""
        trackSpec.putExtra("name", desc)
        trackSpec.putExtra("time", num.toString())
        logEvent("ai_unlock_page", "failed", trackSpec)
    }

    @JvmStatic
    fun trackAiRegenerateClick(compose: DiyBgAiItem?) {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("status", getAiStatus(compose))
        val desc = compose?.item?.featureDesc ?: ""
        trackSpec.putExtra("name", desc)
        logEvent("ai_unlock_page", "regenerate_click", trackSpec)
    }

    fun trackAiNextClick(compose: DiyBgAiItem?) {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("status", getAiStatus(compose))
        val desc = compose?.item?.featureDesc ?: ""
        trackSpec.putExtra("name", desc)
        logEvent("ai_unlock_page", "next_click", trackSpec)
    }

    fun trackAiExitClick(compose: DiyBgAiItem?) {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("status", getAiStatus(compose))
        val desc = compose?.item?.featureDesc ?: ""
        trackSpec.putExtra("name", desc)
        logEvent("ai_unlock_page", "exit_click", trackSpec)
    }

    @JvmStatic
    fun trackAiApplyClick(compose: DiyBgAiItem?) {
        val trackSpec = newBaseSpec()
        trackSpec.putExtra("status", getAiStatus(compose))
        val desc = compose?.item?.featureDesc ?: ""
        trackSpec.putExtra("name", desc)
        logEvent("ai_unlock_page", "apply_click", trackSpec)
    }

    // ── helpers ──

    fun getAiStatus(compose: DiyBgAiItem?): String {
        // Examples: a null compose or status 0 gives "empty", 1 gives "generating", 2 gives
        // "ready" (or "empty" when isSelected), and 3 gives "failed".
        if (compose != null) {
            when (compose.status) {
                1 -> return "generating"
                2 -> return if (compose.isSelected) "empty" else "ready"
                3 -> return "failed"
            }
        }
        return "empty"
    }

    /**
     * Uses the same code mapping as putPage, so it reads back what putPage stored for that code; 0
     * or any unknown code reads the background slot.
     */
    fun getTitleByType(type: Int): String {
        return when (type) {
            1 -> titleButton
            2 -> titleSound
            3 -> titleFont
            4 -> titleEffect
            else -> titleBackground
        }
    }

    /**
     * A null key is looked up as "", and a type with no trackUnlock call is never unlocked.
     */
    fun isUnlocked(item: DiyUnlockItem): Boolean {
        val list = keysByType[item.type]
        return list != null && list.contains(item.key ?: "")
    }

    @JvmStatic
    fun newPageSpec(pageName: String): TrackSpec {
        // Ignores session state: the page name comes from the argument, and key, title and isTp
        // are "0", with no score extra.
        val trackSpec = TrackSpec()
        trackSpec.pageName = pageName
        trackSpec.key = "0"
        trackSpec.title = "0"
        trackSpec.isTp = "0"
        return trackSpec
    }

    @JvmStatic
    fun newBaseSpec(): TrackSpec {
        // Only pageName and the optional score are set; the pageTitle and pageKey stored by
        // setEntrance are not put on it.
        val trackSpec = TrackSpec()
        appendCommonParams(trackSpec)
        return trackSpec
    }

    /**
     * Puts the session's page name and, when flagged, its score on an existing spec.
     */
    fun appendCommonParams(trackSpec: TrackSpec) {
        trackSpec.pageName = pageName
        if (hasScore) {
            trackSpec.putExtra("score", score.toString())
        }
    }

    /**
     * Same as newPageSpec, plus type set to "diy".
     */
    fun newDiySpec(pageName: String): TrackSpec {
        val trackSpec = TrackSpec()
        trackSpec.pageName = pageName
        trackSpec.key = "0"
        trackSpec.title = "0"
        trackSpec.isTp = "0"
        trackSpec.type = "diy"
        return trackSpec
    }

    fun newPagesSpec(): TrackSpec {
        // With no recorded pages the spec is returned bare, rather than with empty tab, category
        // and title extras.
        val trackSpec = newBaseSpec()
        if (pages.isEmpty()) return trackSpec
        val sbTab = StringBuilder()
        val sbCat = StringBuilder()
        val sbTitle = StringBuilder()
        var index = 0
        // The order comes from HashMap iteration, not from the order of the picks, so the joined
        // order is not guaranteed to follow the picks.
        for (entry in pages.entries) {
            val key = entry.key
            val reportEvent = entry.value
            // A separator follows every entry but the final one, so entries A and B give tab A_B.
            // An empty category or title is skipped along with its separator, so categories x and
            // "" leave x_ for trimTrailingUnderscore, and positions in the three lists need not
            // line up.
            var notLast = index != pages.size - 1
            sbTab.append(key)
            if (notLast) sbTab.append("_")
            if (reportEvent.category.isNotEmpty()) {
                sbCat.append(reportEvent.category)
                if (notLast) sbCat.append("_")
            }
            if (reportEvent.title.isNotEmpty()) {
                sbTitle.append(reportEvent.title)
                if (notLast) sbTitle.append("_")
            }
            index++
        }
        trackSpec.putExtra("tab", sbTab.trimTrailingUnderscore().toString())
        trackSpec.putExtra("category", sbCat.trimTrailingUnderscore().toString())
        trackSpec.putExtra("title", sbTitle.trimTrailingUnderscore().toString())
        return trackSpec
    }

    /**
     * An empty set leaves the previous selection in place instead of clearing it.
     */
    fun updateSelected(set: HashSet<String>) {
        if (set.isEmpty()) return
        selectedSet.clear()
        selectedSet.addAll(set)
    }

    /**
     * Keyed by type name, so a repeat pick on the same tab replaces the old entry; a null title
     * stores "", which makes putTitleExtras drop that slot.
     */
    fun putPage(key: Int, category: String?, title: String?) {
        val typeName = DiyResType.typeName(key)
        val cat = category ?: ""
        val t = title ?: ""
        pages[typeName] = ReportEvent(cat, t)
        when (key) {
            1 -> titleButton = t
            2 -> titleSound = t
            3 -> titleFont = t
            4 -> titleEffect = t
            else -> titleBackground = t
        }
    }

    /**
     * Empty slots are omitted. The button, effect and sound defaults are non-empty, so those three
     * are sent until putPage blanks them, while background and font start empty and are sent only
     * after a titled pick.
     */
    fun putTitleExtras(trackSpec: TrackSpec) {
        if (titleBackground.isNotEmpty()) trackSpec.putExtra("title_background", titleBackground)
        if (titleButton.isNotEmpty()) trackSpec.putExtra("title_button", titleButton)
        if (titleEffect.isNotEmpty()) trackSpec.putExtra("title_effect", titleEffect)
        if (titleSound.isNotEmpty()) trackSpec.putExtra("title_sound", titleSound)
        if (titleFont.isNotEmpty()) trackSpec.putExtra("title_font", titleFont)
    }

    /**
     * source holds type codes as decimal strings; each is mapped through DiyResType.typeName and
     * looked up in pages. A non-numeric entry makes toInt throw before the callback runs.
     */
    fun sendWithSelected(trackSpec: TrackSpec, source: HashSet<String>, function: (TrackSpec) -> Any?) {
        if (source.isEmpty()) {
            sendAllPages(trackSpec, function)
            return
        }
        val sbTab = StringBuilder()
        val sbCat = StringBuilder()
        val sbTitle = StringBuilder()
        var index = 0
        for (key in source) {
            val next = index + 1
            val typeName = DiyResType.typeName(key.toInt())
            val reportEvent = pages[typeName]
            val notLast = index != pages.size - 1
            if (reportEvent != null) {
                sbTab.append(typeName)
                if (notLast) sbTab.append("_")
                if (reportEvent.category.isNotEmpty()) {
                    sbCat.append(reportEvent.category)
                    if (notLast) sbCat.append("_")
                }
                if (reportEvent.title.isNotEmpty()) {
                    sbTitle.append(reportEvent.title)
                    if (notLast) sbTitle.append("_")
                }
            }
            index = next
        }
        trackSpec.putExtra("tab", sbTab.trimTrailingUnderscore().toString())
        trackSpec.putExtra("category", sbCat.trimTrailingUnderscore().toString())
        trackSpec.putExtra("title", sbTitle.trimTrailingUnderscore().toString())
        // The callback runs once, after all the extras are on the spec.
        function.invoke(trackSpec)
    }

    /**
     * Joins every recorded pick; with no picks the callback gets the spec without tab, category or
     * title extras.
     */
    fun sendAllPages(trackSpec: TrackSpec, function: (TrackSpec) -> Any?) {
        if (pages.isEmpty()) {
            function.invoke(trackSpec)
            return
        }
        val sbTab = StringBuilder()
        val sbCat = StringBuilder()
        val sbTitle = StringBuilder()
        var index = 0
        for (entry in pages.entries) {
            val key = entry.key
            val reportEvent = entry.value
            val notLast = index != pages.size - 1
            sbTab.append(key)
            if (notLast) sbTab.append("_")
            if (reportEvent.category.isNotEmpty()) {
                sbCat.append(reportEvent.category)
                if (notLast) sbCat.append("_")
            }
            if (reportEvent.title.isNotEmpty()) {
                sbTitle.append(reportEvent.title)
                if (notLast) sbTitle.append("_")
            }
            index++
        }
        trackSpec.putExtra("tab", sbTab.trimTrailingUnderscore().toString())
        trackSpec.putExtra("category", sbCat.trimTrailingUnderscore().toString())
        trackSpec.putExtra("title", sbTitle.trimTrailingUnderscore().toString())
        function.invoke(trackSpec)
    }

    /**
     * Same as sendWithSelected, but it builds only tab and category, so the spec gets no "title"
     * extra.
     */
    fun sendWithSelectedNoTitle(trackSpec: TrackSpec, source: HashSet<String>, function: (TrackSpec) -> Any?) {
        if (source.isEmpty()) {
            sendAllPagesNoTitle(trackSpec, function)
            return
        }
        val sbTab = StringBuilder()
        val sbCat = StringBuilder()
        var index = 0
        for (key in source) {
            val next = index + 1
            val typeName = DiyResType.typeName(key.toInt())
            val reportEvent = pages[typeName]
            val notLast = index != pages.size - 1
            if (reportEvent != null) {
                sbTab.append(typeName)
                if (notLast) sbTab.append("_")
                if (reportEvent.category.isNotEmpty()) {
                    sbCat.append(reportEvent.category)
                    if (notLast) sbCat.append("_")
                }
            }
            index = next
        }
        trackSpec.putExtra("tab", sbTab.trimTrailingUnderscore().toString())
        trackSpec.putExtra("category", sbCat.trimTrailingUnderscore().toString())
        function.invoke(trackSpec)
    }

    /**
     * Same join as sendAllPages without the "title" extra.
     */
    fun sendAllPagesNoTitle(trackSpec: TrackSpec, function: (TrackSpec) -> Any?) {
        if (pages.isEmpty()) {
            function.invoke(trackSpec)
            return
        }
        val sbTab = StringBuilder()
        val sbCat = StringBuilder()
        var index = 0
        for (entry in pages.entries) {
            val key = entry.key
            val reportEvent = entry.value
            val notLast = index != pages.size - 1
            sbTab.append(key)
            if (notLast) sbTab.append("_")
            if (reportEvent.category.isNotEmpty()) {
                sbCat.append(reportEvent.category)
                if (notLast) sbCat.append("_")
            }
            index++
        }
        trackSpec.putExtra("tab", sbTab.trimTrailingUnderscore().toString())
        trackSpec.putExtra("category", sbCat.trimTrailingUnderscore().toString())
        function.invoke(trackSpec)
    }
}
