// Stand-in for the InMobi SDK's AdSet (not served here): a plain class with only the members this project uses.
package com.inmobi.media.ads.network.common.model;

import java.util.ArrayList;
import java.util.List;

public class AdSet {
    private boolean rewarded;
    public boolean isRewarded() { return rewarded; }
    private final List<Object> ads = new ArrayList<>();
    public List<Object> getAds() { return ads; }
}
