package ui.holder

/** Where the loading of a page's data stands; a page shows its loading, error or content view. */
enum class LoadState {
    LOADING,
    COMPLETE,
    ERROR,
}
