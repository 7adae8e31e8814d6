/*
 * Builds the fully-clipped failure message on demand, reading the view from its reference when
 * invoked.
 */
package app.ad.visibility

import android.view.View
import kotlin.jvm.internal.Ref

class FullyClippedMessage(private val viewRef: Ref.ObjectRef<View?>) : () -> Any {

    override fun invoke(): Any {
        return "Check failed: view is completely clipped - ${viewRef.element}"
    }
}
