/*
 * Queues download tasks and runs them from a pending list. Every known task is kept in allTasks,
 * waiting ones in pendingTasks and active ones in runningTasks. The single instance is built in
 * InstanceHolder, which also opens the shared DownloadDatabase helper once. TaskListener reacts
 * when a task ends: it drops the task from the lists through removeTask, then calls startNext,
 * which moves the head of pendingTasks into runningTasks and starts it. findTask looks tasks up by
 * URL.
 */
package gz;

import android.content.Context;

import app.bootstrap.AppContextHolder;

import java.util.ArrayList;
import java.util.Vector;

public final class DownloadManager2 {
    public Vector allTasks;
    public Context context;
    public ArrayList listeners;
    public Vector pendingTasks;
    public Vector runningTasks;

    /**
     * Observers held in listeners; every element of that list must implement this, because
     * TaskListener casts each one.
     */
    public interface DownloadCallback {
        void onTaskCancelled();

        void onTaskCompleted();

        void onTaskRemoved();
    }

    /**
     * The JVM runs this class initializer once, on first use of INSTANCE, so the manager is
     * created lazily without explicit locking.
     */
    public static final class InstanceHolder {
        public static final DownloadManager2 INSTANCE;

        static {
            DownloadManager2 manager = new DownloadManager2();
            manager.allTasks = new Vector<>();
            manager.pendingTasks = new Vector<>();
            manager.runningTasks = new Vector<>();
            manager.listeners = new ArrayList<>();
            Context context = manager.context = AppContextHolder.getInstance().getContext();
            DownloadDatabase database = DownloadDatabase.getInstance();
            // open the database helper once, with double-checked locking
            if (!database.initialized) {
                synchronized (DownloadDatabase.class) {
                    if (!database.initialized) {
                        database.helper = new DownloadDatabaseHelper(context);
                        database.initialized = true;
                    }
                }
            }
            INSTANCE = manager;
        }
    }

    public final class TaskListener implements DownloadListener {
        public TaskListener() {
        }

        @Override
        public final void onCancelled(DownloadTask task) {
            for (int i = 0; i < DownloadManager2.this.listeners.size(); i++) {
                ((DownloadCallback) DownloadManager2.this.listeners.get(i)).onTaskCancelled();
            }
            DownloadManager2.removeTask(DownloadManager2.this, task);
            DownloadManager2.this.startNext();
        }

        @Override
        public final void onQueued(LoadInfo loadInfo) {
            loadInfo.toString();
        }

        @Override
        public final void onCompleted(DownloadTask task, LoadInfo info) {
            for (int i = 0; i < DownloadManager2.this.listeners.size(); i++) {
                ((DownloadCallback) DownloadManager2.this.listeners.get(i)).onTaskCompleted();
            }
            DownloadManager2.removeTask(DownloadManager2.this, task);
            DownloadManager2.this.startNext();
            info.toString();
        }

        @Override
        public final void onResumed(LoadInfo loadInfo) {
            loadInfo.toString();
        }

        @Override
        public final void onError(DownloadTask task, LoadInfo info) {
            // Errors skip the DownloadCallback observers but still free the task's slot and start
            // the next pending one.
            DownloadManager2.removeTask(DownloadManager2.this, task);
            DownloadManager2.this.startNext();
            info.toString();
        }

        @Override
        public final void onRemoved(DownloadTask task, LoadInfo info) {
            // Removal clears the task only from runningTasks; it stays in allTasks, so findTask
            // can still return it.
            if (DownloadManager2.this.runningTasks.contains(task)) {
                DownloadManager2.this.runningTasks.remove(task);
            }
            DownloadManager2.this.startNext();
            info.toString();
        }
    }

    /**
     * Each Vector is checked before removal, so a task missing from a list is ignored; only its
     * first entry in each list is removed.
     */
    public static void removeTask(DownloadManager2 downloadManager2, DownloadTask downloadTask) {
        Vector vector = downloadManager2.runningTasks;
        if (vector.contains(downloadTask)) {
            vector.remove(downloadTask);
        }
        Vector vector2 = downloadManager2.allTasks;
        if (vector2.contains(downloadTask)) {
            vector2.remove(downloadTask);
        }
        Vector vector3 = downloadManager2.pendingTasks;
        if (vector3.contains(downloadTask)) {
            vector3.remove(downloadTask);
        }
    }

    /**
     * Synchronized so two finishing tasks cannot take the same pending task; an empty queue does
     * nothing. Each call starts at most one task: with three pending and one finishing, one moves
     * to running and two wait.
     */
    public final synchronized void startNext() {
        if (this.pendingTasks.size() > 0) {
            DownloadTask downloadTask = (DownloadTask) this.pendingTasks.remove(0);
            this.runningTasks.add(downloadTask);
            downloadTask.start();
        }
    }

    /**
     * Linear scan of allTasks that returns the first task whose info.url equals the given URL; a
     * null URL or no match returns null.
     */
    public final DownloadTask findTask(String url) {
        if (url != null) {
            int i = 0;
            while (true) {
                Vector vector = this.allTasks;
                if (i >= vector.size()) {
                    break;
                }
                String str = ((DownloadTask) vector.get(i)).info.url;
                if (url.equals(str)) {
                    return (DownloadTask) vector.get(i);
                }
                i++;
            }
        }
        return null;
    }
}
