package ui.holder

/** Where the loading of a page's data stands; a page shows its loading, error or content view. */
enum class LoadState {
    LOADING,
    COMPLETE,
    ERROR;

    /** The same states under the names some pages use. */
    companion object {
        @JvmField
        val Loading = LOADING

        @JvmField
        val Complete = COMPLETE

        @JvmField
        val Error = ERROR
    }
}
