// Stand-in for io.bidmachine.AdRequest of the BidMachine SDK (not served here): its ad request, whose context lambda (d) the merged app.keyboard.support.ParallaxNotifyRunnable posts.
// The stand-in SDK starts no request work, so the lambda does nothing.
package io.bidmachine;

import android.content.Context;

public final class AdRequest {
    private AdRequest() {}

    public static void d(Context context) {}
}
