// Stand-in for the Fyber FairBid SDK's FairBid (not served here): a plain class with only the members this project uses.
package com.fyber;

public final class FairBid {
    public static class AdsConfig { public String appId; }
    private static volatile boolean started;
    public static boolean assertStarted() { return started; }
}
