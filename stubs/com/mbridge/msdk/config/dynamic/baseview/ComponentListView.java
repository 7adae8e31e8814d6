// Stand-in for com.mbridge.msdk.config.dynamic.baseview.ComponentListView of the Mintegral SDK (not served here): a list of its dynamic ad views, whose click lambda (a) the merged click dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public final class ComponentListView {
    private ComponentListView() {}

    public static void a(ComponentListView list, View view) {}
}
