/*
 * Loads the partner entry only when the remote flag for type 1 matches, exposes it as LiveData,
 * and opens its link in a web page with a click report. fetchPartnerEntry must have set entry
 * before openPartnerPage does anything; until then, or if the link is null, opening does nothing
 * and reports nothing.
 */
package app.galvedex

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import remoteconfig.RemoteConfigStore
import app.data.remote.PartnerRemoteDataSource
import app.debug.DebugConfig
import com.bralerix.data.model.partner.GalveDexEntry
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.PartnerWebPageActivity
import kotlinx.coroutines.launch
import track.AnalyticsReporter
import track.getInstallInfo

class PartnerEntryViewModel : ViewModel() {

    val entryType = 1
    private val mutableEntry = MutableLiveData<GalveDexEntry>()
    val entry: MutableLiveData<GalveDexEntry> = mutableEntry

    fun fetchPartnerEntry() {
        viewModelScope.launch {
            // Any entry type other than 1 counts as disabled without asking the remote config.
            val isEnable = if (entryType == 1) {
                RemoteConfigStore.isValueMatched("galvedex_theme_config", "key", "galvedex_theme_config", "1", true)
            } else {
                false
            }
            if (!isEnable) {
                if (DebugConfig.isDebug) {
                    Log.d("PartnerEntryViewModel", "partner entry not available")
                }
                return@launch
            }
            val data = PartnerRemoteDataSource.fetchRewardData(entryType)
            data ?: return@launch
            // A result that is not a GalveDexEntry sets the value to null, clearing any earlier
            // entry.
            mutableEntry.value = data as? GalveDexEntry
        }
    }

    fun openPartnerPage(context: FragmentActivity, pageName: String, trackSpec: TrackSpec) {
        val entry = mutableEntry.value ?: return
        val link = entry.link ?: return
        context.startActivity(PartnerWebPageActivity.createIntent(context, link))
        // page_name is added after the page is started but before the extras are copied, so it
        // still goes into the report.
        trackSpec.putExtra("page_name", pageName)

        val info = context.getInstallInfo()
        for ((key, value) in trackSpec.getExtras()) {
            info.put(key, value.toString())
        }
        AnalyticsReporter.reportEvent("galvedex_enter", "click", info)
    }

    companion object

    class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PartnerEntryViewModel() as T
        }
    }
}
