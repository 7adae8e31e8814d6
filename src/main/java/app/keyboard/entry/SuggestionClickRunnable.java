/*
 * When run, posts the tapped suggestion's text as the payload of a type 17 MessageEvent on the
 * default EventBus.
 */
package app.keyboard.entry;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public final class SuggestionClickRunnable implements Runnable {
	public final String text;
    public SuggestionClickRunnable(final String text) {
        this.text = text;
    }
	@Override
    public final void run() {
        final MessageEvent obj = new MessageEvent(17, (Object) this.text);
        EventBus.getDefault().post(obj);
    }
}
