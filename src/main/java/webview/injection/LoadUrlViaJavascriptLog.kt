/*
 * Log text announcing that a URL is loaded through a javascript: call.
 */
package webview.injection

internal object LoadUrlViaJavascriptLog : () -> String {
    override fun invoke(): String = "loading url via javascript:"
}
