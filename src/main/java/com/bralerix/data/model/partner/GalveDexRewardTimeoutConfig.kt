package com.bralerix.data.model.partner

import androidx.annotation.Keep

/**
 * The remote setting "galvedex_reward_timeout_config": whether a reward ad that takes longer than
 * timeout seconds is replaced by the partner page (link), shown for duration seconds.
 */
@Keep
data class GalveDexRewardTimeoutConfig(
    var enable: Boolean = false,
    val duration: Int = 0,
    val timeout: Int = 0,
    var link: String? = null
)
