// Stand-in for the Smaato SDK's InterstitialAdBase (not served here): a plain class with only the members this project uses.
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {
    private String sessionId;
    public String getSessionId() { return sessionId; }
    private String adSpaceId;
    public String getAdSpaceId() { return adSpaceId; }
}
