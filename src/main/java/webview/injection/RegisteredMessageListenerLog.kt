/*
 * Builds log text that names a message listener once it is registered.
 */
package webview.injection

internal class RegisteredMessageListenerLog(val message: String) : () -> String {
    override fun invoke(): String = "registered message listener: $message"
}
