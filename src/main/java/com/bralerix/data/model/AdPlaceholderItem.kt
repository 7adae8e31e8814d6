package com.bralerix.data.model

/** The row that holds a native ad slot in a wallpaper list while no ad has been loaded for it. */
object AdPlaceholderItem : Item
