package com.bralerix.ui.entry.guide.data

import androidx.annotation.Keep

/**
 * The first-run guide setup read from the "launcher_set_activate" remote config. Each switch is
 * on only at exactly 1 (activateClickAuto and fullscreenShow also use 0); a missing one is null.
 * [order] lists the guide step keys in the order they are offered.
 */
@Keep
data class LaunchActivateConfig(
    val styleChoose: Int? = null,
    val activate: Int? = null,
    val ads: Int? = null,
    val activateClickAuto: Int? = null,
    val activateShow: Int? = null,
    val fullscreenShow: Int? = null,
    val resource1: Int? = null,
    val resource2: Int? = null,
    val resource3: Int? = null,
    val interAds: Int? = null,
    val languageNext: Int? = null,
    val languageAd: Int? = null,
    val resourceStyle: Int? = null,
    val resourceSlide: Int? = null,
    val order: List<String>? = null,
)
