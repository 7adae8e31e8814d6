package reddot

/**
 * State of the "new theme" red dot: [themeRedDot] is the remote switch ("new_theme"), null until
 * the first remote config is read; [redDotVisible] and [redDotCount] are the dot as shown on the
 * theme board, cleared when the user opens it.
 */
object ThemeRedDotState {
    var themeRedDot: Boolean? = null
    var redDotVisible: Boolean? = null
    var redDotCount: Int = 0
}
