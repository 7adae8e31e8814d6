/*
 * Log text for skipping JavaScript evaluation because the script is empty.
 */
package webview.injection

internal object EvaluateJsEmptyLog : () -> String {
    override fun invoke(): String = "can't evaluate js: js is empty"
}
