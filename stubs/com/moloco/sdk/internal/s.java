// Stand-in for the shrunk Moloco SDK class com.moloco.sdk.internal.s: only its window insets function, which
// app.util.KeyHelper's insets listener hands on to. It pads the view by the system bars, as an edge-to-edge
// full-screen ad view does, and passes the insets on.
package com.moloco.sdk.internal;

import android.view.View;

import androidx.core.graphics.Insets;

import app.ui.viewtree.WindowInsetsCompat;

public final class s {
    private s() {}

    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        Insets bars = insets.impl.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
