package com.bralerix.data.model

/** The "make your own theme" entry that heads a theme list; a click on it opens the DIY maker. */
class ThemeDiyItem : Item
