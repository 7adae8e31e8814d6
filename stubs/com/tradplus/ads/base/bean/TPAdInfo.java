// Stand-in for the TradPlus SDK's TPAdInfo (not served here): only the members this project calls.
package com.tradplus.ads.base.bean;

/** What a load or show reports: plain values taken from the request. */
public class TPAdInfo {
    public String tpAdUnitId;
    public String adSourceName;
    public String adSourceId;
    public String ecpm;
    public String ecpmPrecision;
    public int bannerW;
    public int bannerH;

    public TPAdInfo() {}

    public TPAdInfo(String adUnitId) {
        this.tpAdUnitId = adUnitId;
        this.adSourceName = "TradPlus";
        this.adSourceId = adUnitId;
        this.ecpm = "0";
        this.ecpmPrecision = "exact";
    }

    @Override
    public String toString() {
        return "TPAdInfo{unit=" + tpAdUnitId + ", source=" + adSourceName + ", ecpm=" + ecpm + "}";
    }
}
