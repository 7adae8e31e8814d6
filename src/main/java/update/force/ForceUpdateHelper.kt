package update.force

import androidx.fragment.app.FragmentManager
import app.bootstrap.AppContextHolder
import com.bralerix.ui.dialog.force.ForceUpdateData
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remoteconfig.RemoteConfigStore

/**
 * The forced update of the app: the remote "force_update" setting ([ForceUpdateData]) asks users
 * of this package to update from the store. While it is in force, the feeds add no ad slots.
 */
object ForceUpdateHelper {

    private const val CONFIG_KEY = "force_update"

    /** True once a main screen has found a forced update in force for this app. */
    @Volatile
    var isForceUpdating = false
        private set

    /** The setting, or null when it is unset or malformed. */
    fun readConfig(): ForceUpdateData? {
        val json = RemoteConfigStore.getString(CONFIG_KEY)
        if (json.isEmpty()) return null
        return try {
            Gson().fromJson(json, ForceUpdateData::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Called by the main screens when they start. A setting that is off, or that names another
     * package, leaves the app as it is.
     */
    suspend fun startForceUpdateDialog(fragmentManager: FragmentManager) {
        val data = withContext(Dispatchers.IO) { readConfig() } ?: return
        val packageName = AppContextHolder.getInstance().context.packageName
        if (!data.enable || (!data.packageName.isNullOrEmpty() && data.packageName != packageName)) return
        if (fragmentManager.isDestroyed) return
        isForceUpdating = true
    }
}
