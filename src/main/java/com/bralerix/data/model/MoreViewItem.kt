package com.bralerix.data.model

/**
 * The "more" row at the end of a short list; a click on it opens the full list.
 */
class MoreViewItem : Item
