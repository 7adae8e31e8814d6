// Stand-in for com.tradplus.crosspro.ui.ApkConfirmPopupWindow of the TradPlus SDK (cross promotion) (not served here): the download confirmation popup of its cross-promotion ads, whose button click lambda (c) the merged click listener reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.tradplus.crosspro.ui;

import android.view.View;

public final class ApkConfirmPopupWindow {
    private ApkConfirmPopupWindow() {}

    public static void c(ApkConfirmPopupWindow window, View view) {}
}
