package app.theme

/**
 * Text colours of the home page's category tabs: first for the selected tab, second for the
 * others. Selected tabs keep the tab layout's own text colour (#FF212121); unselected ones take
 * the grey every unselected tab colour in the app uses (#FF9E9E9E).
 */
val tabTextColorPair: Pair<Int, Int> = Pair(0xFF212121.toInt(), 0xFF9E9E9E.toInt())
