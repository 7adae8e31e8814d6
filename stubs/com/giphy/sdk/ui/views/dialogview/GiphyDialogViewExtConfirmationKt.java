// Stand-in for the GIPHY SDK's GiphyDialogView confirmation handlers (GiphyDialogViewExtConfirmationKt) (com.giphy.sdk:ui, not served). The app's shared click and task dispatchers name its internal handlers; the stand-in opens no GIPHY dialog, preview or upload, so nothing reaches them and they do nothing.
package com.giphy.sdk.ui.views.dialogview;

import android.view.View;

public final class GiphyDialogViewExtConfirmationKt {
    public static void a(GiphyDialogView dialogView, View view) {}

    public static void c(GiphyDialogView dialogView, View view) {}
}
