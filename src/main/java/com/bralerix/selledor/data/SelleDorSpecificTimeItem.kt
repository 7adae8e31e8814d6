package com.bralerix.selledor.data

import androidx.annotation.Keep

/** A time of day (its name, "HH:mm") at which the auto wallpaper changes. */
@Keep
data class SelleDorSpecificTimeItem(
    val name: String
)
