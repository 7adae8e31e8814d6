// Stand-in for the Tapjoy SDK's TJPlacementData (not served here): a plain class with only the members this project uses.
package com.tapjoy;

public class TJPlacementData {
    private String httpResponse;
    public String getHttpResponse() { return httpResponse; }
    private String placementName;
    public String getPlacementName() { return placementName; }
}
