/*
 * A named field path whose construction throws unless it has steps, any version is non-blank, and
 * it ends at the candidate's class.
 */
package ads.revenue.reflection

internal data class RevenueVerifiedPath(
    public val name: String,
    public val steps: List<RevenuePathStep>,
    public val module: String? = null,
    public val candidate: RevenueCandidate,
    public val sdkVersion: String? = "1.3.1"
) {

    init {
        require(steps.isNotEmpty())
        require(sdkVersion == null || sdkVersion.isNotBlank())
        require(steps.last().targetClassName == candidate.className)
    }

}
