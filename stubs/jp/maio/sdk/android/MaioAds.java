// Stand-in for the maio SDK's MaioAds (not served here): only the members this project uses.
package jp.maio.sdk.android;

public final class MaioAds {
    public static String getSdkVersion() { return "standin"; }
}
