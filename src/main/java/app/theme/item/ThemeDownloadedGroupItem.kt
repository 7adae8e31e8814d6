/*
 * A group entry whose equality compares themeList element by element; the star projection accepts
 * elements of any type.
 */
package app.theme.item

public data class ThemeDownloadedGroupItem(val themeList: ArrayList<*>) : ListItem
