// Stand-in for com.vungle.ads.internal.ui.view.k_2 of the Vungle SDK (not served here): the click lambda (a) of its ad view that the merged click listener (app.diy.callback.IndexedClickListener) reaches.
// The stand-in SDK never creates its o1_2, so this lambda never runs; it does nothing.
package com.vungle.ads.internal.ui.view;

import android.view.View;

import com.vungle.ads.internal.o1_2;

public final class k_2 {
    private k_2() {}

    public static void a(o1_2 owner, View view) {}
}
