// Stand-in for the Yandex Mobile Ads SDK's MobileAds (not served here): a plain class with only the members this project uses.
package com.yandex.mobile.ads.common;

public final class MobileAds {
    public static String getLibraryVersion() { return "standin"; }
}
