// Stand-in for the Unity Ads SDK's AdObject (not served here): one loaded ad with its placement
// and opportunity ids.
package com.unity3d.ads.core.data.model;

public final class AdObject {
    private final String placementId;
    private final String opportunityId;

    public AdObject(String placementId, String opportunityId) {
        this.placementId = placementId;
        this.opportunityId = opportunityId;
    }

    public String getPlacementId() { return placementId; }

    public String getOpportunityId() { return opportunityId; }
}
