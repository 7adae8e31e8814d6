// Stand-in for the InMobi SDK's AdResponse (not served here): a plain class with only the members this project uses.
package com.inmobi.media.ads.network.common.model;

import java.util.ArrayList;
import java.util.List;

public class AdResponse {
    private String placementId;
    public String getPlacementId() { return placementId; }
    private final List<AdSet> adSets = new ArrayList<>();
    public List<AdSet> getAdSets() { return adSets; }
}
