package com.bralerix.data.model.common

/**
 * The state of a screen's data: [state] 1 loading, 2 content (in [date]), 3 empty, 4 error.
 * The constants [NONE], [LOADING] and [RUNNING] are the states of an unlockable pack part
 * (not started, downloading, ready to apply).
 */
open class ViewState<T>(val state: Int, val date: T? = null) {

    class Loading<T> : ViewState<T>(STATE_LOADING)

    class Content<T>(data: T) : ViewState<T>(STATE_CONTENT, data)

    class Empty<T> : ViewState<T>(STATE_EMPTY)

    class Error<T>(val message: String?) : ViewState<T>(STATE_ERROR)

    companion object {
        const val STATE_LOADING = 1
        const val STATE_CONTENT = 2
        const val STATE_EMPTY = 3
        const val STATE_ERROR = 4

        /** Not unlocked nor downloaded yet. */
        const val NONE = 1
        /** Ready to apply (free or unlocked). */
        const val RUNNING = 3
        /** Downloading. */
        const val LOADING = 4
    }
}
