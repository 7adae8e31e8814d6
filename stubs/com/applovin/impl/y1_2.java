// Stand-in for com.applovin.impl.y1_2 of the AppLovin SDK (not served here): an internal view holder whose click lambda (b) the merged click listener (ai.velvovo.MultiClickListener) reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.applovin.impl;

import android.view.View;

public final class y1_2 {
    private y1_2() {}

    public static void b(y1_2 owner, View view) {}
}
