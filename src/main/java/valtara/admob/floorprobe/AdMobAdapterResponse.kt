package valtara.admob.floorprobe

/**
 * One adapter's answer in an AdMob response: which adapter and ad source it was, its error if it
 * failed, and the floor price a probe read from its credentials or instance name.
 */
internal data class AdMobAdapterResponse(
    val adapterClassName: String?,
    val adSourceId: String?,
    val adSourceInstanceName: String?,
    val adapterResponseId: Long,
    val errorCode: Int?,
    val errorDomain: String?,
    val errorCause: String?,
    val ecpmUSD: Double?,
    val floorProbeFired: String?,
)
