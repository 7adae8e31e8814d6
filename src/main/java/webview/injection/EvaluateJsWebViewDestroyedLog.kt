/*
 * Log text for skipping JavaScript evaluation because the WebView was destroyed.
 */
package webview.injection

internal object EvaluateJsWebViewDestroyedLog : () -> String {
    override fun invoke(): String = "can't evaluate js: WebView is destroyed"
}
