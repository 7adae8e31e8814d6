package com.bralerix.data.model.pack

/** Whether one part of a theme pack ("keyboard", "wallpaper", "cool_font") has been applied. */
data class RalveTraApplyState(
    val type: String,
    var isApplied: Boolean = false,
)
