/*
 * Builds log text that names a message listener that has been unregistered.
 */
package webview.injection

internal class UnregisteredMessageListenerLog(val message: String) : () -> String {
    override fun invoke(): String = "unregistered message listener: $message"
}
