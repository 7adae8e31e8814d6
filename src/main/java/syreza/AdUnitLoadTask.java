/*
 * Defers one ad load: holds the controller, loader, tag, activity and load params given at
 * construction, and when run passes them all to the controller's loadWithTimeout. The values are
 * fixed when the task is built, so a later run still uses them.
 */
package syreza;

import android.app.Activity;

import ads.request.AdLoader;
import ads.request.LoadParams;

public final class AdUnitLoadTask implements Runnable {
    public final /* synthetic */ PriorityAdController owner;
    public final /* synthetic */ AdLoader loader;
    public final /* synthetic */ String tag;
    public final /* synthetic */ Activity activity;
    public final /* synthetic */ LoadParams listener;

    public /* synthetic */ AdUnitLoadTask(PriorityAdController priorityAdController, AdLoader adLoader, String string, Activity activity, LoadParams loadParams) {
        this.owner = priorityAdController;
        this.loader = adLoader;
        this.tag = string;
        this.activity = activity;
        this.listener = loadParams;
    }

    @Override
    public final void run() {
        this.owner.loadWithTimeout(this.loader, this.tag, this.activity, this.listener);
    }
}
