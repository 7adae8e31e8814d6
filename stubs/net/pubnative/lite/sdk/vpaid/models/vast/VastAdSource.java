// Stand-in for the Verve HyBid SDK's VastAdSource (not served here): a plain class with only the members this project uses.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.ArrayList;
import java.util.List;

public class VastAdSource {
    private final List<Creative> creatives = new ArrayList<>();
    public List<Creative> getCreatives() { return creatives; }
}
