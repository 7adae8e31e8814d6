/*
 * Holds the remotely fetched reward-timeout config and uses it to decide whether the reward is on,
 * how long to wait, and where to send the user. fetchRewardConfig must have posted a value before
 * the getters return anything but false or zero. openRewardPage then builds the web-page intent
 * from the config's link and duration and reports a click event.
 */
package app.galvedex

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.data.remote.PartnerRemoteDataSource
import util.DensityUtils
import com.bralerix.data.model.partner.GalveDexRewardTimeoutConfig
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.PartnerWebPageActivity
import androidx.activity.result.ActivityResultLauncher
import track.AnalyticsReporter
import track.getInstallInfo

object GalvedexRewardManager {

    private val rewardConfig = MutableLiveData<GalveDexRewardTimeoutConfig>()

    suspend fun fetchRewardConfig(force: Boolean = false) {
        if (force || rewardConfig.value == null) {
            // postValue sets the value later on the main thread, so a read right after this call
            // returns can still see null.
            rewardConfig.postValue(PartnerRemoteDataSource.fetchTimeoutConfig())
        }
    }

    fun isRewardEnabled(): Boolean {
        return rewardConfig.value?.enable ?: false
    }

    fun getRewardTimeout(): Long {
        return (rewardConfig.value?.timeout ?: 0).toLong()
    }

    fun openRewardPage(context: Context, launcher: ActivityResultLauncher<Intent>?, trackSpec: TrackSpec) {
        val config = rewardConfig.value ?: return
        val link = config.link ?: return
        if (launcher == null) return
        val intent = PartnerWebPageActivity.createIntent(context, link, config.duration)
        intent.putExtra("request", 2)
        DensityUtils.launch(launcher, intent)
        // 上报
        val info =  context.getInstallInfo()
        for ((key, value) in trackSpec.getExtras()) {
            info.put(key, value.toString())
        }
        AnalyticsReporter.reportEvent("galvedex_enter", "click", info)
    }
}
