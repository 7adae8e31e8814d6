// Stand-in for the Chartboost SDK's CBInPlay (not served here): a plain class with only the members this project uses.
package com.chartboost.sdk.InPlay;

public class CBInPlay {
    private String appName;
    public String getAppName() { return appName; }
}
