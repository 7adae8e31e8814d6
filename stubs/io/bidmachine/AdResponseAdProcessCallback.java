// Stand-in for io.bidmachine.AdResponseAdProcessCallback of the BidMachine SDK (not served here): the ad response process callback, whose log-message lambdas (c, k) the merged suppliers reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package io.bidmachine;

import kotlin.Unit;

public final class AdResponseAdProcessCallback {
    private AdResponseAdProcessCallback() {}

    public static Object c(AdResponse response) { return Unit.INSTANCE; }

    public static Object k(adprocess.AdProcessTarget target) { return Unit.INSTANCE; }
}
