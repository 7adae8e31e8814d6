package taltatec

import ads.state.AdUnitState

/**
 * Lazily built log line "<oid> <event> <state>" for an ad unit callback; [AdLogger] builds it
 * only when debug logging is on.
 */
class AdUnitStateMessage(
    val state: AdUnitState,
    val event: String,
) : () -> Any? {

    override fun invoke(): Any? = "${state.oid} $event ${state.toShortString()}"
}
