// Stand-in for com.mbridge.msdk.config.dynamic.baseview.ComponentImageView of the Mintegral SDK (not served here): an image view of its dynamic ad views, whose click lambda (a) the merged click handler (ai.velvovo.ButtonClickListener) reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public final class ComponentImageView {
    private ComponentImageView() {}

    public static void a(ComponentImageView imageView, View view) {}
}
