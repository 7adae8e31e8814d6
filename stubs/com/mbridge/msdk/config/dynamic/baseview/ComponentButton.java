// Stand-in for com.mbridge.msdk.config.dynamic.baseview.ComponentButton of the Mintegral SDK (not served here): a button of its dynamic ad views, whose click lambda (a) the merged click handler reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public final class ComponentButton {
    private ComponentButton() {}

    public static void a(ComponentButton button, View view) {}
}
