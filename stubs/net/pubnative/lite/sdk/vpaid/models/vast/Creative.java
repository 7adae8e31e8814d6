// Stand-in for the Verve HyBid SDK's Creative (not served here): a plain class with only the members this project uses.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.ArrayList;
import java.util.List;

public class Creative {
    private final List<Object> companionAds = new ArrayList<>();
    public List<Object> getCompanionAds() { return companionAds; }
}
