// Stand-in for the Verve HyBid SDK's AdParams (not served here): a plain class with only the members this project uses.
package net.pubnative.lite.sdk.vpaid.response;

import java.util.ArrayList;
import java.util.List;

public class AdParams {
    private String adParams;
    public String getAdParams() { return adParams; }
    private final List<String> videoFileUrlsList = new ArrayList<>();
    public List<String> getVideoFileUrlsList() { return videoFileUrlsList; }
}
