package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

/** Utility class to help with WebView layout wrapping. */
class WebViewLayoutHelper {

    /**
     * Wraps a WebView in a FrameLayout and removes it from its parent if needed.
     *
     * @param context The context to use for creating the layout
     * @param webView The WebView to wrap
     * @return A FrameLayout containing the WebView
     */
    fun wrapInLayout(context: Context, webView: WebView): FrameLayout {
        // Remove from parent if it has one
        (webView.parent as? ViewGroup)?.removeView(webView)

        // Reset on every wrap, since the same WebView may come back from another parent with other
        // settings.
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.visibility = View.VISIBLE

        // MATCH_PARENT makes the WebView fill the new FrameLayout completely.
        return FrameLayout(context).apply {
            addView(
                webView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }
}
