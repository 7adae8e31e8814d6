/*
 * Carries whether a tab should expand and a string naming what asked for it.
 */
package com.bralerix.ui.themes.detail.model

data class ExpandTabEvent(val shouldExpandTab: Boolean, val expandSource: String)
