// Stand-in for the GIPHY SDK's GiphyDialogView (com.giphy.sdk:ui, not served). The app's shared click and task dispatchers name its internal handlers; the stand-in opens no GIPHY dialog, preview or upload, so nothing reaches them and they do nothing.
package com.giphy.sdk.ui.views.dialogview;

public final class GiphyDialogView {
}
