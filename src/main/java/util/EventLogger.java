package util;

import android.os.Handler;
import android.os.Message;

/** Posts the input logic's messages to its handlers. */
public final class EventLogger {

    private EventLogger() {
    }

    /** Sends message {@code what} (arg1, obj) to {@code handler} after {@code delayMillis}; nothing without a handler. */
    public static void send(Handler handler, int what, int arg1, Object obj, int delayMillis) {
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage(what, arg1, 0, obj);
        handler.sendMessageDelayed(message, Math.max(0, delayMillis));
    }
}
