package app.exchange

import com.google.gson.Gson
import com.bralerix.ui.dialog.appexchange.AppExchangeApply
import com.bralerix.ui.dialog.appexchange.AppExchangeData
import com.bralerix.ui.dialog.appexchange.AppExchangeStay
import com.bralerix.ui.dialog.appexchange.AppExchangeType
import remoteconfig.RemoteConfigStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken as TypeTokenBase

object AppExchangeHelper {

    /**
     * Set once an exchange dialog has been created, so the main screen offers at most one per
     * visit; the main screen clears it when it finishes.
     */
    var exchangeShown = false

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
