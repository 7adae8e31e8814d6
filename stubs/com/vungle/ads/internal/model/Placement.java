// Stand-in for the Vungle SDK's Placement (not served here): a plain class with only the members this project uses.
package com.vungle.ads.internal.model;

public class Placement {
    private String referenceId;
    public String getReferenceId() { return referenceId; }
    private boolean rewardedVideo;
    public boolean isRewardedVideo() { return rewardedVideo; }
}
