package com.bralerix.keyboardtheme.pack

/**
 * The aperture (key effect) settings of a theme pack, read with Gson from
 * res/raw/general_business_config.json or res/raw/animationcolors.json in the theme's folder.
 * File names are relative to res/raw/.
 */
class ApertureConfig {
    /** Background image of the number buttons. */
    var numberButtonsBackground: String? = null

    /** Colour of the number characters, as Color.parseColor reads it ("#RRGGBB"). */
    var numericCharacterColor: String? = null

    /** The images of the key press effect. */
    var effectBgList: List<String?>? = null

    /** The kind of key press effect. */
    var effectType: String? = null
}
