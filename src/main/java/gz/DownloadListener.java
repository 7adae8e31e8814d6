/*
 * Callbacks a download task raises when it is queued, resumed, completed, failed, cancelled or
 * removed; LoadInfo carries its URL, paths, sizes and status.
 */
package gz;

public interface DownloadListener {
    void onCancelled(DownloadTask downloadTask);

    void onCompleted(DownloadTask downloadTask, LoadInfo loadInfo);

    void onError(DownloadTask downloadTask, LoadInfo loadInfo);

    void onQueued(LoadInfo loadInfo);

    void onRemoved(DownloadTask downloadTask, LoadInfo loadInfo);

    void onResumed(LoadInfo loadInfo);
}
