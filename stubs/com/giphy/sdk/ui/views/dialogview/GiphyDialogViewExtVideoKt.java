// Stand-in for the GIPHY SDK's GiphyDialogView video handlers (GiphyDialogViewExtVideoKt) (com.giphy.sdk:ui, not served). The app's shared click and task dispatchers name its internal handlers; the stand-in opens no GIPHY dialog, preview or upload, so nothing reaches them and they do nothing.
package com.giphy.sdk.ui.views.dialogview;

import android.view.View;

public final class GiphyDialogViewExtVideoKt {
    public static void b(GiphyDialogView dialogView, View view) {}

    public static void c(View view) {}

    public static void d(GiphyDialogView dialogView, View view) {}
}
