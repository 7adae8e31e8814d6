/*
 * Function object that extracts a script's source text from its ScriptConfig.
 */
package webview.injection

import io.bidmachine.rendering.model.ScriptConfig

internal object ScriptSourceProperty : (ScriptConfig) -> String {
    override fun invoke(script: ScriptConfig): String = script.source
}
