// Stand-in for the Tencent GDT SDK's UnifiedInterstitialAD (not served here): a plain class with only the members this project uses.
package com.qq.e.ads.interstitial2;

import java.util.Map;

public class UnifiedInterstitialAD extends com.qq.e.ads.LiteAbstractAD {
    private Map<String,Object> ext;
    public Map<String,Object> getExt() { return ext; }
}
