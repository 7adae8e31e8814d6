package app.exchange

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import appexchange.AppIconProvider
import com.bralerix.ui.dialog.appexchange.AppContent
import com.bralerix.ui.dialog.appexchange.AppExchangeApply
import com.bralerix.ui.dialog.appexchange.AppExchangeType
import com.bralerix.utils.app.PrefUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The exchange dialog of [type] for the entry [enterType], offering the not yet installed app of
 * the highest priority in the remote config; null when the config is missing or disabled, a
 * daily or lifetime limit is reached, every app is installed, or one was already shown in this
 * visit ([AppExchangeHelper.exchangeShown]). Each dialog created counts towards the limits.
 */
suspend fun AppExchangeHelper.createFragment(
    activity: FragmentActivity,
    type: AppExchangeType,
    enterType: String
): AppExchangeDialog? {
    if (exchangeShown) return null
    val data = getAppExchangeApplyData(type) ?: return null
    if (!data.enable) return null
    val prefix = if (type == AppExchangeApply) "app_exchange_apply" else "app_exchange_stay"
    val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
    val dailyCount = if (PrefUtils.getString("${prefix}_day", "") == today) {
        PrefUtils.getInt("${prefix}_daily_count", 0)
    } else {
        0
    }
    val lifetimeCount = PrefUtils.getInt("${prefix}_lifetime_count", 0)
    if (dailyCount >= data.limitDaily || lifetimeCount >= data.limitLifeTime) return null
    val content = data.appContent.orEmpty()
        .filter { AppIconProvider.getIcon(activity, it.packageName) == null }
        .maxByOrNull { it.priority } ?: return null
    PrefUtils.putString("${prefix}_day", today)
    PrefUtils.putInt("${prefix}_daily_count", dailyCount + 1)
    PrefUtils.putInt("${prefix}_lifetime_count", lifetimeCount + 1)
    exchangeShown = true
    return AppExchangeDialog().apply {
        arguments = Bundle().apply {
            putString("enter_type", enterType)
            putParcelable("app_exchange_type", type)
            putString("app_content", AppContent.serialize(content))
        }
    }
}
