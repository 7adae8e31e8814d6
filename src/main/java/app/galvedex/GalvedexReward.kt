package app.galvedex

import android.content.Intent
import scopes.AppScopes as AppScope
import app.zenvitra.CompositeLoader
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * [GalvedexRewardManager.isRewardEnabled]
 * [GalvedexRewardManager.openRewardPage]
 * [GalvedexRewardObserver]
 * [GalvedexRewardTimeoutCoroutine]
 */
class GalvedexReward {

    var launcher: ActivityResultLauncher<Intent>? = null
    var activityHolder: CompositeLoader? = null
    var pageName: String = ""
    var orderId: String = ""
    var job: Job? = null

    /**
     * A new instance starts the config fetch, but fetchRewardConfig skips the request once a
     * config is already held.
     */
    init {
        AppScope.launch { GalvedexRewardManager.fetchRewardConfig() }
    }

    /**
     * Called when an unlock waits for its ad: with the reward enabled, starts the timeout job that
     * opens the Galvedex reward page if the ad has not shown by then (a running job is replaced).
     */
    fun checkGalvedexReward(activity: ComponentActivity) {
        if (!GalvedexRewardManager.isRewardEnabled()) return
        job?.cancel(null)
        job = activity.lifecycleScope.launch {
            GalvedexRewardTimeoutCoroutine(this@GalvedexReward, activity).run()
        }
    }
}
