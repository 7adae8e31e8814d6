package app.galvedex

import android.content.Intent
import scopes.AppScopes as AppScope
import app.zenvitra.CompositeLoader
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.Job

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
}
