/*
 * Returns one of two log strings for a message. Kind 0 reports sendTracker called with no
 * registered tracker and points to registerTracker(); any other kind reports an onOpen callback.
 */
package ad.telemetry;

import app.ads.LogFormatter;

import kotlin.jvm.functions.Function0;

public final class TrackerNullLog implements Function0 {
    public final int kind;
    public final String message;

	public TrackerNullLog(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
	public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LogFormatter.concat(new StringBuilder("AdTracker "), this.message,
                        " sendTracker: tracker is null, please use registerTracker().");
            default:
                return "Callback - onOpen: " + this.message;
        }
    }
}
