package app.exchange

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.bralerix.ui.dialog.appexchange.AppContent
import com.bralerix.ui.dialog.appexchange.AppExchangeApply
import com.bralerix.ui.dialog.appexchange.AppExchangeData
import com.bralerix.ui.dialog.appexchange.AppExchangeStay
import com.bralerix.ui.dialog.appexchange.AppExchangeType
import com.bralerix.utils.app.PrefUtils
import remoteconfig.RemoteConfigStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.gson.reflect.TypeToken as TypeTokenBase

object AppExchangeHelper {

    /** Set once an exchange dialog is made; the main screens reset it when they finish. */
    @JvmStatic
    var exchangeShown = false

    /**
     * The exchange dialog for [type], or null when one was already made this session, the remote
     * config is off or has no app, or its daily or lifetime limit is reached. Making one counts
     * as a show.
     */
    suspend fun createFragment(
        activity: FragmentActivity,
        type: AppExchangeType,
        enterType: String
    ): AppExchangeDialog? {
        if (exchangeShown || activity.isFinishing) return null
        val data = getAppExchangeApplyData(type) ?: return null
        if (!data.enable) return null
        val content = data.appContent?.maxByOrNull { it.priority } ?: return null
        val prefix = when (type) {
            AppExchangeApply -> "appexchange_apply"
            AppExchangeStay -> "appexchange_stay"
        }
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val dailyCount = if (PrefUtils.getString(prefix + "_day", "") == today) {
            PrefUtils.getInt(prefix + "_daily_count", 0)
        } else {
            0
        }
        val lifetimeCount = PrefUtils.getInt(prefix + "_lifetime_count", 0)
        if (dailyCount >= data.limitDaily || lifetimeCount >= data.limitLifeTime) return null
        PrefUtils.putString(prefix + "_day", today)
        PrefUtils.putInt(prefix + "_daily_count", dailyCount + 1)
        PrefUtils.putInt(prefix + "_lifetime_count", lifetimeCount + 1)
        exchangeShown = true
        return AppExchangeDialog().apply {
            arguments = Bundle().apply {
                putString("enter_type", enterType)
                putParcelable("app_exchange_type", type)
                putString("app_content", AppContent.serialize(content))
            }
        }
    }

    suspend fun getAppExchangeApplyData(type: AppExchangeType): AppExchangeData? = withContext(Dispatchers.IO) {
        // Exhaustive without else, so every new type needs its own config key here.
        val key = when (type) {
            AppExchangeApply -> "appexchange_apply"
            AppExchangeStay -> "appexchange_stay"
        }
        // An empty value or malformed JSON returns null instead of throwing.
        try {
            val data = RemoteConfigStore.getString(key)
            if (data.isNotEmpty()) {
                Gson().fromJson<AppExchangeData>(data, object : TypeTokenBase<AppExchangeData>() {}.type)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
