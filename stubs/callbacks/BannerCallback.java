// Stand-in for the BidMachine SDK's banner listener (not served here; the shrinker named its package
// `callbacks`): what a BannerView's listener is set to.
package callbacks;

public interface BannerCallback {
}
