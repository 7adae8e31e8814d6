package milavia

/**
 * Debug text built only when invoked: ChainedAd.shouldSkipState logs it when the queued banner
 * container is no longer held. [kind] is the value the caller passes (0).
 */
class MilaViaOidMessage(
    val oid: String,
    val kind: Int,
) : () -> String {
    override fun invoke(): String = "$oid MilaVia shouldSkipState: banner container is null"
}
