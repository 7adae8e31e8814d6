package com.bralerix.data.model.wallpaper

import androidx.annotation.Keep

/** The wallpapers the user applied, newest first, as stored in the history file. */
@Keep
data class History(val wallpapers: ArrayList<Wallpaper>)
