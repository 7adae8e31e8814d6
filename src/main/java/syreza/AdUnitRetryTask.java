/*
 * Defers an ad load for the load controller. When run, it starts the controller's timeout for the
 * loader's ad unit, with a DataEventCallback bound to the controller, and only then calls load.
 * This order makes sure the timeout is running for the whole load.
 */
package syreza;

import android.app.Activity;

import app.callbacks.DataEventCallback;

import adrequest.AdLoader;
import ads.request.LoadParams;

public final class AdUnitRetryTask implements Runnable {
    public final /* synthetic */ AdLoadController owner;
    public final /* synthetic */ AdLoader loader;
    public final /* synthetic */ String tag;
    public final /* synthetic */ Activity activity;
    public final /* synthetic */ LoadParams listener;

    public /* synthetic */ AdUnitRetryTask(AdLoadController adLoadController, AdLoader adLoader, String string, Activity activity, LoadParams loadParams) {
        this.owner = adLoadController;
        this.loader = adLoader;
        this.tag = string;
        this.activity = activity;
        this.listener = loadParams;
    }

    @Override
    public final void run() {
        this.owner.timeoutManager.startTimeout(this.loader.getAdUnit(), this.tag, new DataEventCallback(this.owner, 6));
        this.loader.load(this.activity, this.listener);
    }
}
