// Stand-in for the Unity Ads SDK's AdObject (not served here): one loaded ad with its placement
// and opportunity ids, and the tracking token its ad response carried (none without a server).
package com.unity3d.ads.core.data.model;

import com.google.protobuf.ByteString;

public final class AdObject {
    private final String placementId;
    private final String opportunityId;

    public AdObject(String placementId, String opportunityId) {
        this.placementId = placementId;
        this.opportunityId = opportunityId;
    }

    public String getPlacementId() { return placementId; }

    public String getOpportunityId() { return opportunityId; }

    public ByteString getTrackingToken() { return ByteString.EMPTY; }
}
