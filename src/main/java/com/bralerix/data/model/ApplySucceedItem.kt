package com.bralerix.data.model

/** The "applied" row of a wallpaper list; its button runs onClick. */
class ApplySucceedItem(val onClick: () -> Unit) : Item
