/*
 * Builds the covered-view failure message on demand, reading the view from its reference and the
 * limit from the owning check only when invoked.
 */
package app.ad.visibility

import android.view.View
import kotlin.jvm.internal.Ref

class CoveredViewMessage(
    private val coverage: Float,
    private val owner: ViewCoverageCheck,
    private val viewRef: Ref.ObjectRef<View?>,
    private val overlappingView: View,
) : () -> Any {

    override fun invoke(): Any {
        return "Check failed: view is covered by another view (${coverage}% / ${owner.maxCoverage}%) - ${viewRef.element}, overlapping view - $overlappingView)"
    }
}
