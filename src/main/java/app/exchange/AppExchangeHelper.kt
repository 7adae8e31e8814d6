package app.exchange

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bralerix.utils.app.PrefUtils
import com.google.gson.Gson
import com.bralerix.ui.dialog.appexchange.AppContent
import com.bralerix.ui.dialog.appexchange.AppExchangeApply
import com.bralerix.ui.dialog.appexchange.AppExchangeData
import com.bralerix.ui.dialog.appexchange.AppExchangeStay
import com.bralerix.ui.dialog.appexchange.AppExchangeType
import remoteconfig.RemoteConfigStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.gson.reflect.TypeToken as TypeTokenBase

object AppExchangeHelper {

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

    /** Set once an exchange dialog has been made; the main screen clears it when it finishes. */
    @JvmStatic
    var exchangeShown = false

    /**
     * The exchange dialog for [type], or null when one was already made this session, the config
     * is missing or off, its daily or lifetime limit is reached, or every app it offers is
     * installed. The offered app is the uninstalled one with the highest priority; making the
     * dialog counts one show towards both limits.
     */
    suspend fun createFragment(activity: FragmentActivity, type: AppExchangeType, enterType: String): AppExchangeDialog? {
        if (exchangeShown) return null
        val data = getAppExchangeApplyData(type) ?: return null
        if (!data.enable) return null
        val key = if (type == AppExchangeStay) "appexchange_stay" else "appexchange_apply"
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val lifetimeCount = PrefUtils.getInt("${key}_lifetime_count", 0)
        val dailyCount = if (PrefUtils.getString("${key}_count_day", "") == today) PrefUtils.getInt("${key}_daily_count", 0) else 0
        if (dailyCount >= data.limitDaily || lifetimeCount >= data.limitLifeTime) return null
        val content = data.appContent
            ?.filterNot { isInstalled(activity, it.packageName) }
            ?.maxByOrNull { it.priority }
            ?: return null
        PrefUtils.putString("${key}_count_day", today)
        PrefUtils.putInt("${key}_daily_count", dailyCount + 1)
        PrefUtils.putInt("${key}_lifetime_count", lifetimeCount + 1)
        exchangeShown = true
        return AppExchangeDialog().apply {
            arguments = Bundle().apply {
                putString("enter_type", enterType)
                putParcelable("app_exchange_type", type)
                putString("app_content", AppContent.serialize(content))
            }
        }
    }

    private fun isInstalled(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
