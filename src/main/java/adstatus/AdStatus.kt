package adstatus

/**
 * Whether a full screen ad is on screen: the ad showers set it from onAdShowed until
 * onAdClosed or onAdFailedToShow. Pages read it to keep their native ad slot hidden meanwhile.
 */
object AdStatus {
    @JvmStatic
    @Volatile
    var isFullScreenShowing: Boolean = false
}
