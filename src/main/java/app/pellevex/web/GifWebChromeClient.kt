/*
 * Handles console messages, window closing and popup creation for a GIFWebView. Console warnings
 * about blocked top navigation and popups opened with a user gesture both call markInteraction3.
 * Each popup is a new WebView whose GifWebViewClient is built with closeOnNavigate set, so the
 * popup's navigations go through the ad interception path.
 */
package app.pellevex.web

import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.bralerix.pellevex.ads.GIFWebView

class GifWebChromeClient(
    val gifWebView: GIFWebView
) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        val message = consoleMessage?.message().orEmpty()
        // A blocked top navigation right after a user interaction is treated as an interaction.
        if (message.contains("allow-top-navigation-by-user-activation")) {
            // The warning only counts when hasRecentInteraction already holds, so a page that
            // triggers it with no prior interaction does not reach markInteraction3.
            if (gifWebView.hasRecentInteraction()) {
                gifWebView.markInteraction3()
            }
        }
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onCloseWindow(window: WebView?) {
        window?.let { GIFWebView.stopLoadingAndPost(gifWebView, it) }
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        if (isUserGesture) {
            gifWebView.markInteraction3()
        }
        // Returning false without a transport tells WebView that no window was created, but
        // markInteraction3 above has already run for gesture popups.
        val transport = resultMsg?.obj as? WebView.WebViewTransport ?: return false
        val popupWebView = WebView(gifWebView.context).apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            webViewClient = GifWebViewClient(
                gifWebView = gifWebView,
                userGestureAllowed = isUserGesture,
                closeOnNavigate = true
            )
        }
        // The popup is handed back through the transport and sendToTarget, and returning true
        // confirms that the window was created.
        transport.webView = popupWebView
        resultMsg?.sendToTarget()
        return true
    }
}
