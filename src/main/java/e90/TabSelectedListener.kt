package e90

/**
 * The wallpaper home tabs' selection listener under the name WallpaperHomeFragment uses: the
 * selected tab's custom view is marked selected and the others' tabTitle cleared.
 */
typealias TabSelectedListener = TabSelectionHighlighter
