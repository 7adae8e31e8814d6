// Stand-in for the listener of the BidMachine SDK's full-screen ad type `bidding.LoadedAd` (not served here).
package bidding;

public interface LoadedAdListener {
}
