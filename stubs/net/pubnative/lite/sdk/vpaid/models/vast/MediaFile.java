// Stand-in for the Verve HyBid SDK's MediaFile (not served here): a plain class with only the members this project uses.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class MediaFile {
    private String text;
    public String getText() { return text; }
}
