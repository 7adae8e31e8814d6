// Stand-in for the Mintegral SDK's CampaignEx (not served here): a plain class with only the members this project uses.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx extends com.mbridge.msdk.out.Campaign {
    private String videoUrlEncode;
    public String getVideoUrlEncode() { return videoUrlEncode; }
    private String adHtml;
    public String getAdHtml() { return adHtml; }
    private String bannerUrl;
    public String getBannerUrl() { return bannerUrl; }
    private String clickURL;
    public String getClickURL() { return clickURL; }
    private String endScreenUrl;
    public String getEndScreenUrl() { return endScreenUrl; }
    private String adZip;
    public String getAdZip() { return adZip; }
    private String campaignUnitId;
    public String getCampaignUnitId() { return campaignUnitId; }
    private String htmlUrl;
    public String getHtmlUrl() { return htmlUrl; }
    private int linkType;
    public int getLinkType() { return linkType; }
    private int adType;
    public int getAdType() { return adType; }
}
