// Stand-in for com.vungle.ads.internal.o1_2 of the Vungle SDK (not served here): an internal object that the merged click listener (app.diy.callback.IndexedClickListener) hands to the click lambda com.vungle.ads.internal.ui.view.k_2.a.
// The stand-in SDK never creates one.
package com.vungle.ads.internal;

public final class o1_2 {
    private o1_2() {}
}
