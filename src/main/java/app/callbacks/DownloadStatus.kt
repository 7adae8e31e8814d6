package app.callbacks

/**
 * The state of a theme on its detail page, which decides the action button: apply it, download
 * it (free, bought or after an unlock), or follow a running download. The first six are the
 * states of the page's button; their order is the one the button's click handler reads.
 */
enum class DownloadStatus {
    /** The keyboard draws with this theme. */
    APPLIED,
    /** Downloaded, ready to apply. */
    APPLY,
    /** Bought or unlocked, not downloaded. */
    DOWNLOAD,
    DOWNLOADING,
    /** Locked: a rewarded ad unlocks it. */
    REWARD_UNLOCK,
    /** Free to download. */
    FREE,
    DOWNLOAD_PROGRESS,
    DOWNLOAD_FINISH,
    PAUSE,
    FREE_START,
    CANCEL,
    SUCCESS,
    ALREADY_DOWNLOADED,
    FAILED,
}
