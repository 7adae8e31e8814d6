package download

/**
 * Results of one service download, as [DownloadReceiver] reads them from the service's broadcasts
 * (SoundDownloadCallback in SoundItemViewModel).
 */
interface DownloadCallback {
    /** [progress] in percent, 0 to 100. */
    fun onProgress(progress: Int)

    /** The file is complete at [localPath]. */
    fun onSuccess(localPath: String?)

    fun onFailed()
}
