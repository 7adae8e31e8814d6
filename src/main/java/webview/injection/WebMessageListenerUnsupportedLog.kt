/*
 * Log text for skipping listener setup when WEB_MESSAGE_LISTENER is unsupported.
 */
package webview.injection

internal object WebMessageListenerUnsupportedLog : () -> String {
    override fun invoke(): String = "WEB_MESSAGE_LISTENER not supported, skipping"
}
