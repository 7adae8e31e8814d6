package app.search;

import app.ads.AppHelper;

import org.greenrobot.eventbus.EventBus;

public final class SearchEventRunnable implements Runnable {
    public SearchEventRunnable() {
    }

    @Override
    public final void run() {
        // Posts to the process-wide default EventBus, with null as the second argument.
        AppHelper.postEvent(5, null, EventBus.getDefault());
    }
}
