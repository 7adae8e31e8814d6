/*
 * Selects a deferred result by kind, casting source to the type that kind expects. A mismatched
 * source throws ClassCastException when invoke runs.
 */
package taltatec

import ads.state.AdUnitState
import app.callbacks.ViewActionHandler
import com.inmobi.media.De
import image.ImageFetchContext
import image.ImagePipelineModule
import kotlinx.serialization.descriptors.SerialDescriptor
import zj0.s1_2

/**
 * Deferred value whose result is selected by [kind].
 */
class LazyStateMessage(
    val source: Any,
    val kind: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {

        // Builds the embedded-ad-change log line, listing only fields that differ from their empty
        // or zero values. For example, errorCode 3, an empty errorMsg, revenue 0.0, a null
        // delegateOid and an empty attribution give "AdUnitState(<adUnit>, errorCode=3,
        // isFoldAdStyle=…, collapsible=…)".
        0 -> run {
            val state = source as AdUnitState
            StringBuilder()
                .append("${state.oid} onAdUnitEmbeddedAdChanged ")
                .append(
                    buildString {
                        append("AdUnitState(")
                        append(state.adUnit)
                        state.delegateOid?.let { append(", delegateOid='$it'") }
                        state.errorCode.takeIf { it != 0 }?.let { append(", errorCode=$it") }
                        state.errorMsg.takeIf { it.isNotEmpty() }?.let { append(", errorMsg='$it'") }
                        state.revenue.takeIf { it != 0.0 }?.let { append(", revenue=$it") }
                        state.attribution.takeIf { !it.isEmpty }?.let { append(", attribution=$it") }
                        // The two flags are always appended, whatever their values.
                        append(", isFoldAdStyle=${state.isFoldAdStyle}")
                        append(", collapsible=${state.collapsible}")
                        append(")")
                    }
                )
                .toString()
        }

        1 -> De.a(source as De)

        // Returns a new module that wraps the context; it does not run a load.
        2 -> ImagePipelineModule(source as ImageFetchContext)

        else -> xj0.j_2.c(
            "kotlin.Unit",
            xj0.l_2.d_2.a,
            emptyArray<SerialDescriptor>(),
            ViewActionHandler(source as s1_2, 7)
        )
    }
}
