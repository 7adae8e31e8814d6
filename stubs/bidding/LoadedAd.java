// Stand-in for one of the BidMachine SDK's full-screen ad types (not served here; the shrinker named its package
// `bidding`): the ad its listener is set on, no network.
package bidding;

public class LoadedAd extends io.bidmachine.BidMachineAd<LoadedAdListener> {
}
