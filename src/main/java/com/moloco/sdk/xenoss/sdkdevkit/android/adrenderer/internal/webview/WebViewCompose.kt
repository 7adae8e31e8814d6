/*
 * Places an existing WebView, transparent and full size, either in a Compose AndroidView or in a
 * plain FrameLayout. Both paths remove the WebView from its parent when the host goes away, so it
 * can be added to another container later. The optional ContentSlot is composed after the
 * AndroidView, or is handed the finished container in the View path.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ContentSlot

@Composable
internal fun WebViewComposable(
    webView: WebView,
    modifier: Modifier = Modifier,
    contentSlot: ContentSlot? = null,
) {
    // Use AndroidView with a custom factory
    AndroidView(
        factory = {
            FrameLayout(it).apply {
                // Transparent so whatever lies behind shows through where the page draws nothing.
                webView.setBackgroundColor(Color.TRANSPARENT)
                webView.visibility = View.VISIBLE
                addView(
                    webView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        },
        modifier = modifier,
    )
    contentSlot?.Content { }
    // Detaches the web view from its parent when it leaves the composition
    DisposableEffect(key1 = webView) {
        // Keyed on webView, so a new instance disposes the old effect and detaches the previous
        // WebView.
        createDisposableEffect(webView)
    }
}

fun createWebViewContainer(
    context: Context,
    webView: WebView,
    contentSlot: ContentSlot?,
): FrameLayout {
    // An anonymous subclass, so detaching the container also releases the WebView, which can have
    // only one parent.
    val container = object : FrameLayout(context) {
        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            (webView.parent as? ViewGroup)?.removeView(webView)
        }
    }

    webView.setBackgroundColor(Color.TRANSPARENT)
    webView.visibility = View.VISIBLE
    container.addView(
        webView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    )

    // Called after the WebView is added, so the slot receives a container that already holds it.
    contentSlot?.onAttachedToWindow(container)

    return container
}

private fun createDisposableEffect(webView: WebView): DisposableEffectResult {
    return object : DisposableEffectResult {
        override fun dispose() {
            (webView.parent as? ViewGroup)?.removeView(webView)
        }
    }
}
