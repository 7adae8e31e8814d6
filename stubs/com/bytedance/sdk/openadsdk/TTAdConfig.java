// Stand-in for the Pangle SDK's TTAdConfig (not served here): a plain class with only the members this project uses.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String appId;
    public String getAppId() { return appId; }
    private String data;
    public String getData() { return data; }
}
