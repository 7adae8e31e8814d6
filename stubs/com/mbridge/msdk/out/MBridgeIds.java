// Stand-in for the Mintegral SDK's MBridgeIds (not served here): a plain class with only the members this project uses.
package com.mbridge.msdk.out;

public class MBridgeIds {
    private String placementId;
    public String getPlacementId() { return placementId; }
    private String unitId;
    public String getUnitId() { return unitId; }
}
