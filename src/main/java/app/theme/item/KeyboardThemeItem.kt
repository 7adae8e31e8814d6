/*
 * A theme row whose equality uses only theme; isSelected and isDownloaded sit in the body and are
 * ignored there.
 */
package app.theme.item

import theme.KeyboardTheme

public data class KeyboardThemeItem(val theme: KeyboardTheme) : ListItem {
    var isSelected: Boolean = false
    var isDownloaded = false
}
