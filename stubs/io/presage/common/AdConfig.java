// Stand-in for the Ogury (Presage) SDK's AdConfig (not served here): a plain class with only the members this project uses.
package io.presage.common;

public class AdConfig {
    private String adUnitId;
    public String getAdUnitId() { return adUnitId; }
}
