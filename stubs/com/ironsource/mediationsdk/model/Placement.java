// Stand-in for the ironSource mediation SDK's Placement (not served here): a plain class with only the members this project uses.
package com.ironsource.mediationsdk.model;

public class Placement {
    private String placementName;
    public String getPlacementName() { return placementName; }
}
