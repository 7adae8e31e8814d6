// Stand-in for the Verve HyBid SDK's Wrapper (not served here): a plain class with only the members this project uses.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Wrapper extends net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource {
    private String vastAdTagURI;
    public String getVastAdTagURI() { return vastAdTagURI; }
}
