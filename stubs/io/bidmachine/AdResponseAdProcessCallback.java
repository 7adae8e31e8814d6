// Stand-in for io.bidmachine.AdResponseAdProcessCallback of the BidMachine SDK (not served here): the ad response process callback, whose log-message lambda (c) the merged supplier reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package io.bidmachine;

import kotlin.Unit;

public final class AdResponseAdProcessCallback {
    private AdResponseAdProcessCallback() {}

    public static Object c(AdResponse response) { return Unit.INSTANCE; }
}
