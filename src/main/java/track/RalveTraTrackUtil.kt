/*
 * Builds TrackSpec objects for a RalveTraItem and logs them as theme pack events. Callers build a
 * spec with one of the three builders, then pass it together with the page's Intent to a track
 * method. Each track method first fills in the spec from the Intent through setPageNameFromIntent,
 * then logs one fixed layout and item pair through logEvent. Only the detail page unlock click is
 * also sent to AppsFlyer.
 */
package track

import android.content.Intent
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.plugin.track.TrackSpec
import remoteconfig.RemoteConfigStore
import tracking.AppsFlyerReporter

/**
 * 主题包相关埋点工具：构建 TrackSpec 并上报埋点。
 */
object RalveTraTrackUtil {

    // ==================== TrackSpec 构建 ====================

    /**
     * 构建主题包追踪基础 Spec。
     */
    @JvmStatic
    fun buildRalveTraSpec(ralveTraItem: RalveTraItem): TrackSpec {
        val spec = TrackSpec()
        // TrackKeys.openType is read when the spec is built, so the spec carries the value from
        // build time, not from the time it is logged.
        spec.putExtra("open_type", TrackKeys.openType)
        spec.type = "sydatia"
        // A null title or key becomes an empty string, so these two fields never hold null.
        spec.title = ralveTraItem.title ?: ""
        spec.key = ralveTraItem.key ?: ""
        spec.unlockList = ralveTraItem.lock.lockTypeName()
        // Both flags are stored as strings, because Boolean.toString gives "true" or "false"; true
        // is the second argument passed to getBoolean.
        spec.putExtra("super_preview", RemoteConfigStore.getBoolean("super_preview", true).toString())
        spec.putExtra("super_detail", RemoteConfigStore.getBoolean("super_detail", true).toString())
        return spec
    }

    /**
     * 构建主题包追踪基础 Spec（带 subtype，传入 BoardType）。
     */
    @JvmStatic
    fun buildRalveTraSpecByType(resType: BoardType, ralveTraItem: RalveTraItem): TrackSpec {
        // Has the same fields as buildRalveTraSpec plus subtype from resType.value. Keep the
        // three builders in step when adding fields.
        val spec = TrackSpec()
        spec.putExtra("open_type", TrackKeys.openType)
        spec.type = "sydatia"
        spec.putExtra("subtype", resType.value)
        spec.title = ralveTraItem.title ?: ""
        spec.key = ralveTraItem.key ?: ""
        spec.unlockList = ralveTraItem.lock.lockTypeName()
        spec.putExtra("super_preview", RemoteConfigStore.getBoolean("super_preview", true).toString())
        spec.putExtra("super_detail", RemoteConfigStore.getBoolean("super_detail", true).toString())
        return spec
    }

    /**
     * 构建主题包追踪基础 Spec（带 subtype，传入 String type）。
     */
    @JvmStatic
    fun buildRalveTraSpecByName(resType: String, ralveTraItem: RalveTraItem): TrackSpec {
        // Same as buildRalveTraSpecByType, but the subtype string is written exactly as given.
        val spec = TrackSpec()
        spec.putExtra("open_type", TrackKeys.openType)
        spec.type = "sydatia"
        // resType goes into subtype unchanged, with no mapping or check.
        spec.putExtra("subtype", resType)
        spec.title = ralveTraItem.title ?: ""
        spec.key = ralveTraItem.key ?: ""
        spec.unlockList = ralveTraItem.lock.lockTypeName()
        spec.putExtra("super_preview", RemoteConfigStore.getBoolean("super_preview", true).toString())
        spec.putExtra("super_detail", RemoteConfigStore.getBoolean("super_detail", true).toString())
        return spec
    }

    // ---- rs_detail_page/apply ----
    @JvmStatic
    fun trackDetailPageApply(pageIntent: Intent, spec: TrackSpec) {
        // setPageNameFromIntent runs before logEvent, so whatever it writes into the spec is part
        // of the logged event; every track method below keeps this order.
        setPageNameFromIntent(pageIntent, spec)
        logEvent("rs_detail_page", "apply", spec)
    }

    // ---- rs_detail_page/apply_click ----
    @JvmStatic
    fun trackDetailPageApplyClick(pageIntent: Intent, spec: TrackSpec) {
        setPageNameFromIntent(pageIntent, spec)
        logEvent("rs_detail_page", "apply_click", spec)
    }

    // ---- rs_detail_subpage/apply ----
    @JvmStatic
    fun trackDetailSubpageApply(pageIntent: Intent, spec: TrackSpec) {
        // The subpage methods mirror the detail page methods but log under the rs_detail_subpage
        // layout.
        setPageNameFromIntent(pageIntent, spec)
        logEvent("rs_detail_subpage", "apply", spec)
    }

    // ---- rs_detail_subpage/apply_click ----
    @JvmStatic
    fun trackDetailSubpageApplyClick(pageIntent: Intent, spec: TrackSpec) {
        setPageNameFromIntent(pageIntent, spec)
        logEvent("rs_detail_subpage", "apply_click", spec)
    }

    // ---- rs_detail_subpage/unlock_click ----
    @JvmStatic
    fun trackDetailSubpageUnlockClick(pageIntent: Intent, spec: TrackSpec) {
        setPageNameFromIntent(pageIntent, spec)
        logEvent("rs_detail_subpage", "unlock_click", spec)
    }

    // ---- rs_detail_subpage/unlock ----
    @JvmStatic
    fun trackDetailSubpageUnlock(pageIntent: Intent, spec: TrackSpec) {
        // No subpage event is forwarded to AppsFlyer, including unlock_click, unlike the detail
        // page unlock click.
        setPageNameFromIntent(pageIntent, spec)
        logEvent("rs_detail_subpage", "unlock", spec)
    }

    // ---- rs_detail_page/unlock_click ----
    @JvmStatic
    fun trackDetailPageUnlockClick(pageIntent: Intent, spec: TrackSpec) {
        setPageNameFromIntent(pageIntent, spec)
        logEvent("rs_detail_page", "unlock_click", spec)
        // This call comes after setPageNameFromIntent, so the bundle from specToBundle includes
        // what that call wrote; AppsFlyer receives the single joined name
        // rs_detail_page_unlock_click.
        AppsFlyerReporter.reportEvent(spec.specToBundle(), "rs_detail_page_unlock_click")
    }

    // ---- rs_detail_page/unlock ----
    @JvmStatic
    fun trackDetailPageUnlock(pageIntent: Intent, spec: TrackSpec) {
        setPageNameFromIntent(pageIntent, spec)
        // The unlock event itself, unlike unlock_click, goes only to logEvent.
        logEvent("rs_detail_page", "unlock", spec)
    }

    // ---- rs_preview_popup/download_click ----
    @JvmStatic
    fun trackPreviewPopupDownloadClick(pageIntent: Intent, spec: TrackSpec) {
        // The preview popup layout has only download_click and show; it has no apply or unlock
        // events.
        setPageNameFromIntent(pageIntent, spec)
        logEvent("rs_preview_popup", "download_click", spec)
    }

    // ---- rs_preview_popup/show ----
    @JvmStatic
    fun trackPreviewPopupShow(pageIntent: Intent, spec: TrackSpec) {
        setPageNameFromIntent(pageIntent, spec)
        logEvent("rs_preview_popup", "show", spec)
    }

    // ---- rs_quickset_popup/apply ----
    @JvmStatic
    fun trackQuickSetPopupApply(pageIntent: Intent, spec: TrackSpec) {
        // The quick set popup has the same apply, apply_click, unlock_click and unlock set as the
        // detail page and subpage, and none of these events goes to AppsFlyer.
        setPageNameFromIntent(pageIntent, spec)
        logEvent("rs_quickset_popup", "apply", spec)
    }

    // ---- rs_quickset_popup/apply_click ----
    @JvmStatic
    fun trackQuickSetPopupApplyClick(pageIntent: Intent, spec: TrackSpec) {
        setPageNameFromIntent(pageIntent, spec)
        logEvent("rs_quickset_popup", "apply_click", spec)
    }

    // ---- rs_quickset_popup/unlock_click ----
    @JvmStatic
    fun trackQuickSetPopupUnlockClick(pageIntent: Intent, spec: TrackSpec) {
        setPageNameFromIntent(pageIntent, spec)
        logEvent("rs_quickset_popup", "unlock_click", spec)
    }

    // ---- rs_quickset_popup/unlock ----
    @JvmStatic
    fun trackQuickSetPopupUnlock(pageIntent: Intent, spec: TrackSpec) {
        setPageNameFromIntent(pageIntent, spec)
        logEvent("rs_quickset_popup", "unlock", spec)
    }

}
