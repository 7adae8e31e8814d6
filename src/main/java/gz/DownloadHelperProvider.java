/*
 * Lazily builds one shared DownloadDatabaseHelper from the application context on first request,
 * then returns that same helper on every later call.
 */
package gz;

import app.bootstrap.AppContextHolder;

public final class DownloadHelperProvider {
    public static final DownloadHelperProvider INSTANCE = new DownloadHelperProvider();
    public static DownloadDatabaseHelper helper = null;
    public static final Object lock = new Object();

    /**
     * Synchronized on INSTANCE so two first callers cannot each create a helper.
     */
    public final synchronized DownloadDatabaseHelper getHelper() {
        if (helper == null) {
            helper = new DownloadDatabaseHelper(AppContextHolder.getInstance().getContext());
        }
        return helper;
    }
}
