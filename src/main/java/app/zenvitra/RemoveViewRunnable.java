/*
 * Runnable that hides a LoadingPanel's view by detaching it from the panel's WindowManager and
 * then clearing the panel's loadingView reference.
 */
package app.zenvitra;

import android.util.Log;
import android.view.View;

public final class RemoveViewRunnable implements Runnable {

    public final LoadingPanel panel;
    public final View view;

    public RemoveViewRunnable(LoadingPanel panel, View view) {
        this.panel = panel;
        this.view = view;
    }

    @Override
    public final void run() {
        LoadingPanel loadingPanel = this.panel;
        View view = this.view;
        Log.i("HsdpLoadingPanel", "hideLoading");
        try {
            // Only an attached view is removed; one without a parent is skipped.
            if (view.getParent() != null) {
                loadingPanel.windowManager.removeView(view);
            }
        } catch (RuntimeException e) {
            Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
        }
        // Cleared even after a caught removal failure, so the panel does not keep pointing at a
        // stale view.
        loadingPanel.loadingView = null;
    }
}
