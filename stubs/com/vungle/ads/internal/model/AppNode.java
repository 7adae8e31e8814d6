// Stand-in for the Vungle SDK's AppNode (not served here): a plain class with only the members this project uses.
package com.vungle.ads.internal.model;

public class AppNode {
    private String appId;
    public String getAppId() { return appId; }
}
