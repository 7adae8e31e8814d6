package com.bralerix.ui.recommend

import androidx.annotation.Keep

/**
 * The look of the recommend pop-up, from the remote config "remote_recommend_config": its icon
 * and the top and bottom colours of its gradient frame, plus the colour of its list area.
 */
@Keep
data class RecommendConfig(
    val popIconUrl: String? = null,
    val popTopColor: String? = null,
    val popBotColor: String? = null,
    val popBgColor: String? = null,
)
