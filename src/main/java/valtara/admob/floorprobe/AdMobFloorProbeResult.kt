package valtara.admob.floorprobe

/** Floor-probe outcome: fired floors, proxy price, winner details and per-adapter responses. */
internal data class AdMobFloorProbeResult(
    val firedFloorsEcpmUSD: List<Double>,
    val lowestFiredFloorEcpmUSD: Double?,
    val proxyEcpmUSD: Double?,
    val winnerSourceName: String?,
    val winnerInstanceName: String?,
    val mediationGroupName: String?,
    val responseId: String?,
    val adapterResponses: ArrayList<AdMobAdapterResponse>
)
