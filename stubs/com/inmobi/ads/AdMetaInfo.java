// Stand-in for the InMobi SDK's AdMetaInfo (not served here): a plain class with only the members this project uses.
package com.inmobi.ads;

public class AdMetaInfo {
    private String creativeID;
    public String getCreativeID() { return creativeID; }
}
