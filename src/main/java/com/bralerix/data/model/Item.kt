package com.bralerix.data.model

/**
 * Marker for anything that sits in the app's recycler lists (themes, wallpapers, ads, the
 * loading footer...). Adapters pick a view type by checking the concrete class.
 */
interface Item
