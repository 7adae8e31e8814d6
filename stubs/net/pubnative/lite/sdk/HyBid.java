// Stand-in for the Verve HyBid SDK's HyBid (not served here): a plain class with only the members this project uses.
package net.pubnative.lite.sdk;

public final class HyBid {
    private static String appToken;
    public static void setAppToken(String appToken) { HyBid.appToken = appToken; }
    public static String getAppToken() { return appToken; }
}
