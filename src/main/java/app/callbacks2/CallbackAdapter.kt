/*
 * Adapts one target object to three callback interfaces and casts it separately in each method.
 * a() forwards to y1_2.l, get() builds a message chosen by kind, and onActivityResult finishes
 * keyboard setup.
 */
package app.callbacks2

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import app.keyboard.util.InputMethodHelper
import com.applovin.impl.x4_2
import com.applovin.impl.y1_2
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import io.bidmachine.protobuf.sdk.MetricRequirement
import app.di.Supplier

class CallbackAdapter(
    @JvmField
    val target: Any,
    @JvmField
    val kind: Int,
) : Supplier<Any>, x4_2.b_2, ActivityResultCallback<Any> {
    override fun a(flag: Boolean, first: Any?, second: Any?) {
        y1_2.l(target as y1_2, flag, first as Void?, second as Void?)
    }

    override fun get(): Any {
        // Kind 0 formats a cache removal label for a GamAd; every other kind explains an
        // unsupported metric case by its enum name.
        return when (kind) {
            0 -> String.format("removeFromCaches (%s)", target as GamAd)
            else -> {
                val metricRequirement = target as MetricRequirement
                "Unsupported Metric - " + metricRequirement.metricCase.name + ", it must be GeometryMetric or VisibilityMetric or LifecycleMetric or OverlapMetric"
            }
        }
    }

    override fun onActivityResult(value: Any) {
        val result = value as ActivityResult
        // onSetupCompleted runs only for an OK result, and only once the input method helper
        // reports no setup left to do.
        if (result.resultCode == -1 && InputMethodHelper.needsInputMethodSetup(target as TryoutKeyboardActivity).not()) {
            target.onSetupCompleted()
        }
    }
}
