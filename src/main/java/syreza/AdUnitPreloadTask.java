/*
 * Defers a banner ad load. When run, it first starts the manager's timeout for the loader's ad
 * unit under this tag, with a UiEventHandler bound to the manager as the timeout callback, and
 * then starts the load. Starting the timeout first means it is already running when the load
 * begins.
 */
package syreza;

import android.app.Activity;

import app.ui.callbacks.UiEventHandler;

import adrequest.AdLoader;
import ads.request.LoadParams;

public final class AdUnitPreloadTask implements Runnable {
    public final /* synthetic */ BannerAdManager owner;
    public final /* synthetic */ AdLoader loader;
    public final /* synthetic */ String tag;
    public final /* synthetic */ Activity activity;
    public final /* synthetic */ LoadParams listener;

    public /* synthetic */ AdUnitPreloadTask(BannerAdManager bannerAdManager, AdLoader adLoader, String string, Activity activity, LoadParams loadParams) {
        this.owner = bannerAdManager;
        this.loader = adLoader;
        this.tag = string;
        this.activity = activity;
        this.listener = loadParams;
    }

    @Override
    public final void run() {
        this.owner.timeoutHandler.startTimeout(this.loader.getAdUnit(), this.tag, new UiEventHandler(this.owner, 9));
        this.loader.load(this.activity, this.listener);
    }
}
