package ad.capping

import kotlin.random.Random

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

    /**
     * Applies the restriction to the next show opportunity: a reached limit blocks loading and
     * showing; within the first offset opportunities, or when the show probability misses, only
     * the show is blocked; the load probability decides the load alone.
     */
    fun showAllowed(random: Random = Random.Default): RestrictResult {
        if (params.limit > 0 && counter.hitCount >= params.limit) {
            return RestrictResult(loadAllowed = false, showAllowed = false, code = RestrictResult.CODE_LIMIT)
        }
        val loadAllowed = random.nextInt(100) < params.loadProb
        val loadCode = if (loadAllowed) RestrictResult.CODE_NONE else RestrictResult.CODE_LOAD_PROB
        return when {
            counter.loadCount < params.offset ->
                RestrictResult(loadAllowed, false, if (loadAllowed) RestrictResult.CODE_OFFSET else loadCode)
            random.nextInt(100) >= params.prob ->
                RestrictResult(loadAllowed, false, if (loadAllowed) RestrictResult.CODE_PROB else loadCode)
            else -> RestrictResult(loadAllowed, true, loadCode)
        }
    }
}

/** Outcome of [LoadProbeInfo.showAllowed]; code names the rule that blocked (0 when none did). */
data class RestrictResult(val loadAllowed: Boolean, val showAllowed: Boolean, val code: Int) {
    companion object {
        const val CODE_NONE = 0
        const val CODE_LIMIT = 31
        const val CODE_OFFSET = 32
        const val CODE_PROB = 33
        const val CODE_LOAD_PROB = 34
    }
}
