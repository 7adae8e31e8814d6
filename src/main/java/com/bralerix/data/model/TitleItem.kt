package com.bralerix.data.model

/** A section title row; a dark title uses the primary text colour. */
data class TitleItem(val title: String, val dark: Boolean = false) : Item
