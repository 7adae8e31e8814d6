package themedownload

/** What the download page offers the recommendations below it. */
interface ThemeDownloadContract {
    /** Folds the page's header away, so that the recommendations take the screen. */
    fun collapseAppBar()
}
