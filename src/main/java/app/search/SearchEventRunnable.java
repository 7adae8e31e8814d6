/*
 * When run, posts a MessageEvent with code 5 and no payload to the default EventBus.
 */
package app.search;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public final class SearchEventRunnable implements Runnable {
    public SearchEventRunnable() {
    }

    @Override
    public final void run() {
        EventBus.getDefault().post(new MessageEvent(5, null));
    }
}
