// Stand-in for the Five SDK's FiveAd (not served here): a plain class with only the members this project uses.
package com.five_corp.ad;

public final class FiveAd {
    private static final FiveAd SINGLETON = new FiveAd();
    public static FiveAd getSingleton() { return SINGLETON; }
}
