package com.bralerix.data.model

/** The single loading row at the end of a wallpaper list. */
object LoadingItem : Item
