/*
 * Orders ScriptConfig objects by their priority values, delegating the comparison to
 * ComparisonUtils.compareValues.
 */
package webview.injection

import io.bidmachine.rendering.model.ScriptConfig
import comparison.ComparisonUtils

internal class ScriptPriorityComparator : Comparator<ScriptConfig> {
    override fun compare(a: ScriptConfig, b: ScriptConfig): Int = ComparisonUtils.compareValues(a.priority, b.priority)
}
