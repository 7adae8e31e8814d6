package app.theme.group

import app.ui.base.BaseCompatFragment

/**
 * What the rows of the mine page's theme list reach on a click: the fragment that shows the list
 * (to start pages from, switch the main tab through its activity, or launch for a result).
 */
class ThemeGroupListener(val fragment: BaseCompatFragment<*>) {
    /** The same fragment, under the name the theme rows use. */
    val host: BaseCompatFragment<*>
        get() = fragment
}
