// Stand-in for the Verve HyBid SDK's StaticResource (not served here): a plain class with only the members this project uses.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class StaticResource {
    private String creativeType;
    public String getCreativeType() { return creativeType; }
    private String text;
    public String getText() { return text; }
}
