// Stand-in for the Amazon APS SDK's ApsAd (not served here): a plain class with only the members this project uses.
package com.amazon.aps.ads;

public class ApsAd {
    private android.view.View adView;
    public android.view.View getAdView() { return adView; }
    private String pricePoint;
    public String getPricePoint() { return pricePoint; }
    private String slotUuid;
    public String getSlotUuid() { return slotUuid; }
    private Object apsAdRequest;
    public Object getApsAdRequest() { return apsAdRequest; }
    private Object apsAdFormat;
    public Object getApsAdFormat() { return apsAdFormat; }
    private Object adLoader;
    public Object getAdLoader() { return adLoader; }
}
