// Stand-in for a renderer event value of BidMachine's repackaged media3 (not served here) that
// com.moloco.sdk.internal.unity_bridge.internal.BridgeTask kind 2 hands to the player's analytics
// collector (e_2.Collector.K). The stand-in player plays no media, so none is ever made.
package download;

public final class DownloadHelperHolder {
}
