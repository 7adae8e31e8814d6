// Stand-in for com.vungle.ads.internal.load.i_2 of the Vungle SDK (not served here): an internal loader task that the
// merged runnable app.exchange.ActionRunnable runs through i_2.i for any `where` other than 0.
// The stand-in SDK never creates one, so there is never a task to run.
package com.vungle.ads.internal.load;

public final class i_2 {
    private i_2() {}

    public static void i(i_2 task) {
    }
}
