// Stand-in for the Mintegral SDK (old package)'s CampaignEx (not served here): a plain class with only the members this project uses.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    private String id;
    public String getId() { return id; }
    private int linkType;
    public int getLinkType() { return linkType; }
    private int adType;
    public int getAdType() { return adType; }
}
