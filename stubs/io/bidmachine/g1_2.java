// Stand-in for io.bidmachine.g1_2 of the BidMachine SDK (not served here): the SDK's shrunk logger. Only i,
// which the ad view's tasks hand a task's error to (app.ads.render.TaskErrorHandler, ErrorHandler), stands here.
package io.bidmachine;

import android.util.Log;

public final class g1_2 {

    private g1_2() {
    }

    public static void i(Throwable throwable) {
        Log.w("BidMachine", throwable);
    }
}
