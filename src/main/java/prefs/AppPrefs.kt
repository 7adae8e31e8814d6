package prefs

/**
 * Holds the callback that [ads.appset.SwitchRunnable] (any kind past 1) hands a failure's
 * exception to.
 */
class AppPrefs(val callback: Callback) {

    /** Told of a failure. */
    fun interface Callback {
        fun onError(error: Exception)
    }
}
