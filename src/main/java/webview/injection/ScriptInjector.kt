/*
 * Adds document-start scripts to a WebView through androidx.webkit. When a script names a message
 * handler, it also registers a web message listener under the same origin rules. injectScript
 * checks feature support, picks the allowed origins, may wrap the source so it waits for
 * DOMContentLoaded, adds the script, and then tries to add the listener.
 */
package webview.injection

import android.annotation.SuppressLint
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import ad.mraid.click.Logger
import ad.mraid.click.WebViewHost
import io.bidmachine.m1_2
import io.bidmachine.rendering.model.ScriptConfig
import logs.WebMessageListenerUnsupportedLogFactory

internal class ScriptInjector(val webView: WebViewHost) {

    /**
     * A name is added only after addWebMessageListener returns without throwing. Because this is a
     * set, a repeated handler name is stored once.
     */
    val registeredHandlers = mutableSetOf<String>()

    @SuppressLint("RequiresFeature")
    fun injectScript(origin: String?, script: ScriptConfig) {
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
            Logger.warn("ScriptInjector", DocumentStartUnsupportedLog(script))
            return
        }

        val forMainFrameOnly = script.forMainFrameOnly
        val allowedOriginRules = when {
            origin != null && forMainFrameOnly -> setOf(origin)
            forMainFrameOnly -> setOf("https://localhost")
            else -> setOf("*")
        }

        // Scripts of this type are deferred until the DOM has been parsed.
        val source = when (script.type) {
            // script.source is pasted into the function body as is, so it runs at once if the
            // document is no longer loading.
            ScriptConfig.Type.DOM_CONTENT_LOADED -> """
        (function() {
          if (document.readyState === 'loading') {
            document.addEventListener('DOMContentLoaded', function() {
              ${script.source}
            });
          } else {
            ${script.source}
          }
        })();
    """.trimIndent()

            else -> script.source
        }

        WebViewCompat.addDocumentStartJavaScript(
            webView,
            source,
            allowedOriginRules,
        )
        Logger.debug("ScriptInjector", InjectedDocumentStartLog(script))

        // A script with no messageHandler stops here, after its script has already been added.
        val messageHandler = script.messageHandler ?: return

        if (!WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
            Logger.warn(
                "ScriptInjector",
                WebMessageListenerUnsupportedLogFactory(messageHandler, 1)
            )
            return
        }

        try {
            WebViewCompat.addWebMessageListener(
                webView,
                messageHandler,
                allowedOriginRules,
                m1_2(this, messageHandler),
            )
            registeredHandlers.add(messageHandler)
            Logger.debug("ScriptInjector", RegisteredMessageListenerLog(messageHandler))
        } catch (e: Throwable) {
            Logger.error("ScriptInjector", e)
        }
    }

    class DocumentStartUnsupportedLog(val script: ScriptConfig) : () -> String {
        override fun invoke(): String {
            return "DOCUMENT_START_SCRIPT not supported, skipping: ${script.scriptId}"
        }
    }

    class InjectedDocumentStartLog(val script: ScriptConfig) : () -> String {
        override fun invoke(): String {
            return "injected document-start script: ${script.scriptId}"
        }
    }
}
