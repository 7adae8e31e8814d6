// Stand-in for the Fyber FairBid SDK's ImpressionData (not served here): a plain class with only the members this project uses.
package com.fyber.fairbid.ads;

public class ImpressionData {
    private String renderingSdk;
    public String getRenderingSdk() { return renderingSdk; }
    private String variantId;
    public String getVariantId() { return variantId; }
    private String advertiserDomain;
    public String getAdvertiserDomain() { return advertiserDomain; }
    private String creativeId;
    public String getCreativeId() { return creativeId; }
    private double netPayout;
    public double getNetPayout() { return netPayout; }
}
