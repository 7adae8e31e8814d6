package app.banner

import android.content.Intent
import android.os.Parcelable
import app.keyboard.ui.KeyboardLayoutHelper
import panel.key.ModuleKey
import com.bralerix.utils.app.DateUtils
import com.bralerix.utils.app.PrefUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ResourceBannerModuleCoroutine {

    /**
     * Banners are tried in order and the first one shown ends the run; a null config is still
     * passed on.
     */
    suspend fun run() {
        val handler = ResourceBannerPushHandler.instance

        // 在 IO 读取横幅配置
        val config = withContext(Dispatchers.IO) { ResourceConfigFetcher().fetch() }

        // 1) 推送入口
        if (handler.showPushBanner(config)) return

        // 2) 新主题提醒
        val newThemeInInterval = handler.isInTimeInterval(config?.newThemeTime)
        // Limits the new-theme banner to once per calendar day, based on the stored timestamp.
        val newThemeToday = DateUtils.isSameDay(
            Date(), Date(PrefUtils.getLong("sp_new_theme_banner_time"))
        )
        if (newThemeInInterval && !newThemeToday) {
            KeyboardLayoutHelper.dispatchIntent(
                ModuleKey.EXTRA_RESOURCE_BANNER, Intent().apply {
                    putExtra("target_value", 0)
                    putExtra("push_theme_item", null as Parcelable?)
                }
            )
            // Saved after dispatching so the same-day check suppresses this banner until tomorrow.
            PrefUtils.putLong("sp_new_theme_banner_time", System.currentTimeMillis())
            return
        }

        // 3) 普通资源横幅
        handler.showResourceBanner(config)
    }
}
