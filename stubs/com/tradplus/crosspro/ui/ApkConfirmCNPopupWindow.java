// Stand-in for com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow of the TradPlus SDK (cross promotion) (not served here): the CN download confirmation popup of its cross-promotion ads, whose click lambdas (a, f) the merged click listeners (ui.listener.DownloadedThemeClickListener, app.callbacks.ThemeDetailClickListener) reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.tradplus.crosspro.ui;

import android.view.View;

public final class ApkConfirmCNPopupWindow {
    private ApkConfirmCNPopupWindow() {}

    public static void a(ApkConfirmCNPopupWindow window, View view) {}

    public static void f(ApkConfirmCNPopupWindow window, View view) {}
}
