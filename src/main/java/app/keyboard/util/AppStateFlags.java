/*
 * Static flags shared across the app; isActive reports true once forceEnabled is set or
 * markAndPostUpdate has run.
 */
package app.keyboard.util;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public class AppStateFlags {

    public static boolean isActive() {
        return forceEnabled || eventPosted;
    }

    public static boolean forceEnabled;
    public static boolean eventPosted;
    public static boolean pendingFlag;

    public static void markAndPostUpdate() {
        // Set before posting, so subscribers handling event 41 already see isActive() as true.
        eventPosted = true;
        EventBus.getDefault().post(new MessageEvent(41, null));
    }
}
