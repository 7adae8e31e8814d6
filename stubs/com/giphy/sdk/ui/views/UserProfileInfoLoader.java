// Stand-in for the GIPHY SDK's UserProfileInfoLoader (com.giphy.sdk:ui, not served). The app's shared click and task dispatchers name its internal handlers; the stand-in opens no GIPHY dialog, preview or upload, so nothing reaches them and they do nothing.
package com.giphy.sdk.ui.views;

import android.view.View;

public final class UserProfileInfoLoader {
    public static void c(UserProfileInfoLoader loader, View view) {}

    public static void d(UserProfileInfoLoader loader, View view) {}

    public static void e(UserProfileInfoLoader loader, View view) {}
}
