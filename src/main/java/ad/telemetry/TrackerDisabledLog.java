/*
 * Returns one of two log strings for a message. Kind 0 reports that sendTracker ran on a tracker
 * that is not enabled; any other kind reports an onOpenPrivacySheet callback.
 */
package ad.telemetry;

import app.ads.LogFormatter;

import kotlin.jvm.functions.Function0;

public final class TrackerDisabledLog implements Function0 {
    public final int kind;
    public final String message;

	public TrackerDisabledLog(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
	public final Object invoke() {
        // Only 0 selects the tracker text; negative and other values all fall to the callback
        // text.
        switch (this.kind) {
            case 0:
                return LogFormatter.concat(new StringBuilder("AdTracker "), this.message,
                        " sendTracker: not enabled tracker");
            default:
                return "Callback - onOpenPrivacySheet: " + this.message;
        }
    }
}
