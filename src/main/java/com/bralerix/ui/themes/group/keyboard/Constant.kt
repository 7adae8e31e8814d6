package com.bralerix.ui.themes.group.keyboard

/** Extra keys of the theme pack's keyboard page. */
object Constant {
    /** The result extra that carries what the keyboard page applied (its resource or type). */
    const val KEY_APPLY_THEME_RES = "key_apply_theme_res"
}
