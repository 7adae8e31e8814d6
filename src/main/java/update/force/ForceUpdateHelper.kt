package update.force

import androidx.fragment.app.FragmentManager
import com.bralerix.ui.dialog.force.ForceUpdateData
import json2.gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remoteconfig.RemoteConfigStore

/**
 * The force update of remote config "force_update" (a [ForceUpdateData]): while it is enabled the
 * main screen shows [UpdatePopupContext], and the home feed inserts no ads.
 */
object ForceUpdateHelper {
    private const val CONFIG_KEY = "force_update"
    private const val DIALOG_TAG = "ForceUpdateDialog"

    /** Set once an enabled force update has been shown. */
    @Volatile
    var isForceUpdating: Boolean = false
        private set

    /** Shows the force-update popup when the config enables it; nothing otherwise. */
    suspend fun startForceUpdateDialog(fragmentManager: FragmentManager) {
        val data = withContext(Dispatchers.IO) { readConfig() } ?: return
        if (!data.enable) return
        isForceUpdating = true
        if (fragmentManager.findFragmentByTag(DIALOG_TAG) != null) return
        UpdatePopupContext.newInstance(data).showSafely(fragmentManager, DIALOG_TAG)
    }

    /** The parsed config, or null when it is missing or not valid JSON. */
    private fun readConfig(): ForceUpdateData? {
        val json = RemoteConfigStore.getString(CONFIG_KEY)
        if (json.isEmpty()) return null
        return try {
            gson.fromJson(json, ForceUpdateData::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
