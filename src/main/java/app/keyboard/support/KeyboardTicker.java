package app.keyboard.support;

import com.bralerix.plugin.keyboard.KeyboardVideoView;

/*
 * Refreshes the view and, while it keeps ticking, posts the next tick 300 ms later.
 */
public final class KeyboardTicker implements Runnable {
    public final KeyboardVideoView keyboard;

    public KeyboardTicker(KeyboardVideoView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void run() {
    	keyboard.refresh();
        if (keyboard.ticking) {
        	keyboard.handler.postDelayed(keyboard.tickRunnable, 300);
        }
    }
}
