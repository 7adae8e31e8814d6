/*
 * Finishes a download off the main thread by moving its temporary file to the save path, then
 * reports the outcome on the main thread. Success notifies every listener of the task; failure
 * cancels through the single listener passed in.
 */
package gz;

import android.os.AsyncTask;

import java.io.File;

public final class RenameTask extends AsyncTask<Void, Void, Boolean> {
    public final DownloadListener listener;
    public final DownloadTask task;

    public RenameTask(DownloadTask task, DownloadListener downloadListener) {
        this.task = task;
        this.listener = downloadListener;
    }

    @Override // android.os.AsyncTask
    public final Boolean doInBackground(Void[] voidArr) {
        Void[] voidArr2 = voidArr;
        DownloadTask downloadTask = this.task;
        try {
            File file = new File(downloadTask.info.tempPath);
            File file2 = new File(downloadTask.info.savePath);
            boolean z = false;
            // An existing save file counts as done: the leftover temp file is deleted and no
            // rename is attempted.
            if (file2.exists()) {
                if (file.exists()) {
                    file.delete();
                }
                z = true;
            } else if (file.renameTo(file2)) {
                z = true;
            }
            if (z) {
                downloadTask.markFinished();
            }
            return Boolean.valueOf(z);
        } catch (Throwable unused) {
            return Boolean.FALSE;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        DownloadTask downloadTask = this.task;
        if (booleanValue) {
            for (int i = 0; i < downloadTask.listeners.size(); i++) {
                ((DownloadListener) downloadTask.listeners.get(i)).onCompleted(downloadTask, downloadTask.info);
            }
            return;
        }
        // The task is marked not in progress before onCancelled, so the listener sees it stopped.
        downloadTask.inProgress = false;
        this.listener.onCancelled(downloadTask);
    }
}
