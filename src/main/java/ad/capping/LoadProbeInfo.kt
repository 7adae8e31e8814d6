package ad.capping

/**
 * Load record of one oid: its restriction params and its counter, as the restriction log lines
 * print them.
 */
class LoadProbeInfo(
    val oid: String,
    val params: CappingConfig,
    val counter: LoadCounter
) {
    val name: String get() = oid
    val config: CappingConfig get() = params
    val record: LoadCounter get() = counter
    val loadProb: Int get() = params.loadProb
    val hitCount: Int get() = counter.hitCount
}
