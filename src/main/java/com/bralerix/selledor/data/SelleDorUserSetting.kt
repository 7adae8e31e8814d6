package com.bralerix.selledor.data

import androidx.annotation.Keep

/**
 * What the user set up for auto-changing wallpapers: the wallpaper set to rotate through and when
 * to change it. Stored as JSON in auto_change.json.
 */
@Keep
data class SelleDorUserSetting(
    var wallContent: SelleDorContent? = null,
    var setting: SelleDorSetting? = null
)
