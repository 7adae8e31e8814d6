// Stand-in for the GIPHY SDK's GPHMediaTypeView (com.giphy.sdk:ui, not served). The app's shared click and task dispatchers name its internal handlers; the stand-in opens no GIPHY dialog, preview or upload, so nothing reaches them and they do nothing.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.view.View;

/** A view, as in the SDK: the shared click dispatcher holds it as a KeyEvent.Callback. */
public final class GPHMediaTypeView extends View {
    public GPHMediaTypeView(Context context) {
        super(context);
    }

    public static void b(GPHMediaTypeView typeView, View view) {}
}
