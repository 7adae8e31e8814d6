/*
 * Decides when to show a resource-recommendation banner in the keyboard and sends it to the
 * keyboard extension module as an Intent. showPushBanner matches active system notifications
 * against stored push items by id, then shows the match, cancels its notification and stamps
 * preference times. showResourceBanner later reads those same sp_resource_banner_ keys, so a
 * window already used by a push is skipped for the day. Notification reads and local data access
 * run on Dispatchers.IO.
 */
package app.banner

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.service.notification.StatusBarNotification
import app.bootstrap.AppContextHolder
import com.bralerix.data.source.db.entity.PushThemeDbItem
import com.bralerix.inputmethod.keyboard.helper.LocalResourceData
import com.bralerix.inputmethod.keyboard.helper.ResourceBannerConfig
import com.bralerix.inputmethod.keyboard.helper.ResourceTimeInterval
import com.bralerix.utils.app.DateUtils
import com.bralerix.utils.app.PrefUtils
import app.data.db.PushResourceDBSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import app.data.db.PushResourceGetAll
import app.keyboard.ui.KeyboardLayoutHelper
import panel.key.ModuleKey
import remoteconfig.RemoteConfigStore
import java.util.Calendar
import java.util.Date

/**
 * 键盘通知 Banner 推送处理器。
 * 职责：当用户在通知栏收到新资源推送时，自动展示资源推荐 Banner。
 */
object ResourceBannerPushHandler : CoroutineScope by MainScope() {

    suspend fun showPushBanner(t: ResourceBannerConfig?): Boolean {
        // Returns false at once unless the remote config value keyboard_banner_frompush matches
        // "1".
        if (!RemoteConfigStore.isValueMatched("keyboard_banner_frompush", "key", "keyboard_banner_frompush", "1", true)) return false
        val x = PrefUtils.getLong("sp_last_show_push_banner_time")
        // Backoff check: if the last push banner was at 08:00 and it is now 19:00 (11 h), nothing
        // is shown.
        if (System.currentTimeMillis() - x < BACKOFF_WINDOW_MS) {
            return false
        }

        val u = AppContextHolder.getInstance().context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // 1. 在 IO 线程获取系统通知
        val v: List<StatusBarNotification> = withContext(Dispatchers.IO) {
            // A missing NotificationManager or null activeNotifications gives an empty list, so
            // nothing matches.
            u?.activeNotifications?.toList() ?: emptyList()
        }
        // 2. 匹配有对应资源的通知
        val list: List<PushThemeDbItem>? = PushResourceGetAll().execute()
        // Takes the first active notification whose id equals any stored pubId, in the system's
        // list order.
        val w = v.firstOrNull { n -> list?.any { it.pubId == n.id } == true }
        // Stored items whose notification is no longer active; they go to insertAll on both return
        // paths.
        val a1 = list?.filter { item -> v.none { it.id == item.pubId } }
        // 3. 尝试从数据库中查找对应的资源数据
        if (w != null && list != null) {
            val item = list.firstOrNull { it.pubId == w.id }
            if (item != null) {
                // 4. 展示资源推送Banner
                showBanner(10, item)
                PrefUtils.putLong("sp_last_show_push_banner_time", System.currentTimeMillis())
                // Cancels the matched notification by id with no tag, so the next call will not
                // match it again.
                u?.cancel(w.id)
                // Stamping these keys tells showResourceBanner the current window was already used
                // today.
                if (t?.newThemeTime.isInCurrentHourRange()) {
                    PrefUtils.putLong("sp_new_theme_banner_time", System.currentTimeMillis())
                }
                t?.timeList?.forEach {
                    if (it.isInCurrentHourRange()) {
                        // The hours are joined with no separator, so 9 and 12 give
                        // sp_resource_banner_912. This must match the key built in
                        // showResourceBanner.
                        PrefUtils.putLong("sp_resource_banner_${it?.startHour}${it?.endHour}", System.currentTimeMillis())
                    }
                }
                PushResourceDBSource.insertAll(a1)
                return true
            }
        }
        PushResourceDBSource.insertAll(a1)
        return false
    }

    suspend fun showResourceBanner(config: ResourceBannerConfig?) {
        val t = config ?: return
        t.timeList?.forEach {
            if (!it.isInCurrentHourRange()) return@forEach
            val prefsKey = "sp_resource_banner_${it?.startHour}${it?.endHour}"
            val lastShowTime = PrefUtils.getLong(prefsKey)
            // Shows a banner only if this window's last show was not today.
            if (!DateUtils.isSameDay(Date(), Date(lastShowTime))) {
                val localData: LocalResourceData = withContext(Dispatchers.IO) {
                    TodayLocalResourceFetcher().fetch()
                }
                // removeAll changes the caller's config list in place, dropping types already
                // recorded locally.
                t.typeList?.removeAll(localData.typeList)
                // If every type was removed, randomOne is null and the loop moves on to the next
                // window.
                val randomOne = t.typeList?.randomOrNull()
                if (randomOne != null) {
                    showBanner(randomOne, null)
                    PrefUtils.putLong(prefsKey, System.currentTimeMillis())
                    // Records the shown type and saves it, so later calls exclude it.
                    localData.typeList.add(randomOne)
                    withContext(Dispatchers.IO) {
                        LocalResourceSaver(localData).save()
                    }
                    // Returns after the first banner, so at most one banner is shown per call.
                    return
                }
            }
        }
    }

    // 通过键盘扩展模块展示资源 Banner
    private fun showBanner(targetValue: Int, item: Parcelable?) {
        // Push banners pass target 10 with the item. Resource banners pass a random type and a
        // null item.
        val intent = Intent()
        intent.putExtra("target_value", targetValue)
        intent.putExtra("push_theme_item", item)
        KeyboardLayoutHelper.dispatchIntent(ModuleKey.EXTRA_RESOURCE_BANNER, intent)
    }

    /**
     * The bounds are strict: a 9–12 window is true at 10:30 and false at exactly 12:00:00. With a
     * lenient Calendar, endHour 24 rolls over to the next midnight, so 22–24 covers the rest of
     * the day.
     */
    fun ResourceTimeInterval?.isInCurrentHourRange(): Boolean {
        this ?: return false
        val now = Calendar.getInstance()
        val startTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, this@isInCurrentHourRange.startHour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        val endTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, this@isInCurrentHourRange.endHour.coerceAtMost(24))
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        return now.after(startTime) && now.before(endTime)
    }
    /**
     * 12 hours is 43,200,000 ms.
     */
    private const val BACKOFF_WINDOW_MS = 12 * 60 * 60 * 1000L  // 12 小时
}
