package app.galvedex

import android.content.Intent
import app.core.AppScope
import app.zenvitra.CompositeLoader
import f.b_2
import jj0.r2_2
import kotlinx.coroutines.launch

/**
 * [GalvedexRewardManager.isRewardEnabled]
 * [GalvedexRewardManager.openRewardPage]
 * [GalvedexRewardObserver]
 * [GalvedexRewardTimeoutCoroutine]
 */
class GalvedexReward {

    var launcher: b_2<Intent>? = null
    var activityHolder: CompositeLoader? = null
    var pageName: String = ""
    var orderId: String = ""
    var job: r2_2? = null

    /**
     * A new instance starts the config fetch, but fetchRewardConfig skips the request once a
     * config is already held.
     */
    init {
        AppScope.launch { GalvedexRewardManager.fetchRewardConfig() }
    }
}
