// Stand-in for the Verve HyBid SDK's VideoAdListener (not served here): a plain interface with only the members this project uses.
package net.pubnative.lite.sdk.vpaid;

public interface VideoAdListener {
}
