// Stand-in for the Five SDK's FiveAdConfig (not served here): a plain class with only the members this project uses.
package com.five_corp.ad;

public class FiveAdConfig {
    public String appId;
    public FiveAdConfig(String appId) { this.appId = appId; }
}
