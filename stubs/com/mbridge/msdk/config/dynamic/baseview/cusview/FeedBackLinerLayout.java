// Stand-in for com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout of the Mintegral SDK (not served here): the feedback form of its ads, whose option click lambda (b) the merged click listener reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;
import android.widget.RadioButton;

public final class FeedBackLinerLayout {
    private FeedBackLinerLayout() {}

    public static void b(FeedBackLinerLayout layout, RadioButton option, View view) {}
}
