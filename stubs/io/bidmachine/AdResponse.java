// Stand-in for io.bidmachine.AdResponse of the BidMachine SDK (not served here): its ad response, whose posted runnable (h) the merged wallpaper-detail runnable and log-message lambda (f) the merged supplier reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package io.bidmachine;

import kotlin.Unit;

public final class AdResponse {
    private AdResponse() {}

    public static void h(AdResponse response) {}

    public static Object f(AdResponse response) { return Unit.INSTANCE; }
}
