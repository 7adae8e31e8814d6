package sound.ui

/**
 * The state of a sound's download/apply button: not downloaded yet (DOWNLOAD, or IDLE before
 * anything was asked), downloading, failed, downloaded, ready to apply, or applied already.
 */
enum class DownloadState {
    IDLE,
    DOWNLOAD,
    DOWNLOADING,
    FAILED,
    DOWNLOADED,
    APPLY,
    APPLIED
}
