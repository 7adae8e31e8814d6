/*
 * Routes the navigations of an ad WebView through gifWebView.interceptAdNavigation. For clients
 * built with closeOnNavigate, it stops the WebView through stopLoadingAndPost once a navigation is
 * intercepted. Permission to navigate comes from the request's gesture, from
 * gifWebView.hasRecentInteraction, or from the userGestureAllowed flag fixed at construction.
 * After each page load it injects a script that reports touches and clicks through a
 * PellevexAdBridge JavaScript object, and that hands window.open and link URLs to that object
 * instead of letting the page navigate.
 */
package app.pellevex.web

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bralerix.pellevex.ads.GIFWebView

class GifWebViewClient(
    val gifWebView: GIFWebView,
    val userGestureAllowed: Boolean,
    val closeOnNavigate: Boolean
) : WebViewClient() {

    override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
        // Only popup-style clients check here, and they treat every page start as a main-frame
        // navigation; an intercepted load skips super.onPageStarted.
        if (closeOnNavigate) {
            val uri = url?.let(Uri::parse)
            if (uri != null) {
                val allowNavigation = gifWebView.hasRecentInteraction() || userGestureAllowed
                if (gifWebView.interceptAdNavigation(
                        uri = uri,
                        userGestureAllowed = allowNavigation,
                        closeOnNavigate = true,
                        isMainFrame = true
                    )
                ) {
                    GIFWebView.stopLoadingAndPost(gifWebView, webView)
                    return
                }
            }
        }
        super.onPageStarted(webView, url, favicon)
    }

    override fun onPageFinished(webView: WebView, url: String?) {
        // The injected script sets a window flag so that repeated page-finished calls on the same
        // document install its listeners once. Its listeners use the capture phase, so they run
        // before the page's own handlers. Anchor clicks are cancelled and sent to openUrl, and
        // errors are swallowed. window.open returns null when the bridge takes the URL; otherwise
        // the page's original window.open runs.
        super.onPageFinished(webView, url)

        // Installs a page script that forwards window.open, link clicks and touch events to the native bridge.
        webView.evaluateJavascript(
            """
            (function() {
              if (window.__pellevexAdBridgeInstalled) return;
              window.__pellevexAdBridgeInstalled = true;

              var bridge = window.PellevexAdBridge;
              var originalWindowOpen = window.open;

              window.open = function(url, target, features) {
                try {
                  if (url && bridge && bridge.openUrl) {
                    bridge.openUrl(String(url), 'window-open');
                    return null;
                  }
                } catch (error) {}
                return originalWindowOpen ? originalWindowOpen.apply(window, arguments) : null;
              };

              document.addEventListener('click', function(event) {
                try {
                  var target = event ? event.target : null;
                  var anchor = target && target.closest ? target.closest('a[href]') : null;
                  if (anchor && anchor.href && bridge && bridge.openUrl) {
                    if (bridge.notifyInteraction) {
                      bridge.notifyInteraction('document-click');
                    }
                    event.preventDefault();
                    event.stopPropagation();
                    if (event.stopImmediatePropagation) event.stopImmediatePropagation();
                    bridge.openUrl(String(anchor.href), 'anchor-click');
                    return false;
                  }
                } catch (error) {}
                if (bridge && bridge.notifyInteraction) {
                  bridge.notifyInteraction('document-click');
                }
              }, true);

              ['touchstart', 'touchend', 'mousedown', 'mouseup'].forEach(function(eventName) {
                document.addEventListener(eventName, function() {
                  try {
                    if (bridge && bridge.notifyInteraction) {
                      bridge.notifyInteraction(String(eventName));
                    }
                  } catch (error) {}
                }, true);
              });

              window.addEventListener('message', function(event) {
                try {
                  var data = event && event.data ? event.data : {};
                  var eventType = data.eventType;
                  if (
                    eventType === 'iframe-clicked' ||
                    eventType === 'creative-touchstart' ||
                    eventType === 'creative-touchend'
                  ) {
                    if (bridge && bridge.notifyInteraction) {
                      bridge.notifyInteraction(String(eventType));
                    }
                  }
                } catch (error) {}
              }, true);
            })();
            """.trimIndent(),
            null
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // A request carrying a user gesture calls markInteraction3 before the interception check
        // runs.
        if (request.hasGesture()) {
            gifWebView.markInteraction3()
        }
        val uri = request.url
        // Unlike the other paths, this one uses the request's own gesture flag rather than
        // hasRecentInteraction.
        val allowNavigation = request.hasGesture() || userGestureAllowed
        val intercepted = gifWebView.interceptAdNavigation(
            uri = uri,
            userGestureAllowed = allowNavigation,
            closeOnNavigate = closeOnNavigate,
            isMainFrame = request.isForMainFrame
        )
        if (intercepted && closeOnNavigate) {
            GIFWebView.stopLoadingAndPost(gifWebView, view)
        }
        // True tells WebView not to load the URL itself; with closeOnNavigate, the WebView is also
        // stopped through stopLoadingAndPost.
        return intercepted
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, urlText: String): Boolean {
        // The legacy callback carries no gesture or frame data, so it falls back to
        // hasRecentInteraction and treats the URL as main frame.
        val uri = Uri.parse(urlText)
        val allowNavigation = gifWebView.hasRecentInteraction() || userGestureAllowed
        val intercepted = gifWebView.interceptAdNavigation(
            uri = uri,
            userGestureAllowed = allowNavigation,
            closeOnNavigate = closeOnNavigate,
            isMainFrame = true
        )
        if (intercepted && closeOnNavigate) {
            GIFWebView.stopLoadingAndPost(gifWebView, view)
        }
        return intercepted
    }
}
