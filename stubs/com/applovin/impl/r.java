// Stand-in for com.applovin.impl.r of the AppLovin SDK (not served here): an internal view whose click lambda b
// the merged listener app.ui.callbacks2.AlleDorDialogClickListener (kind 1) reaches.
// The stand-in SDK never creates one, so the lambda never runs; it does nothing.
package com.applovin.impl;

import android.view.View;

public final class r {
    private r() {}

    public static void b(r owner, View view) {}
}
