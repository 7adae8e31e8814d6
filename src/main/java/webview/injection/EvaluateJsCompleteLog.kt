/*
 * Supplies, as a function object, the log text for completed JavaScript evaluation.
 */
package webview.injection

internal object EvaluateJsCompleteLog : () -> String {
    override fun invoke(): String = "evaluate js complete"
}
