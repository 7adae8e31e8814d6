// Stand-in for com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity of the TradPlus SDK (cross promotion) (not served here): the download confirmation screen of its cross-promotion ads, whose button click lambdas (a, d) the merged click listeners reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.tradplus.crosspro.ui;

import android.view.View;

public final class ApkConfirmDialogCNActivity {
    private ApkConfirmDialogCNActivity() {}

    public static void a(ApkConfirmDialogCNActivity activity, View view) {}

    public static void d(ApkConfirmDialogCNActivity activity, View view) {}
}
