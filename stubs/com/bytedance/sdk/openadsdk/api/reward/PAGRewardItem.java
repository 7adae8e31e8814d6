// Stand-in for the Pangle SDK's PAGRewardItem (not served here): a plain class with only the members this project uses.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    private int rewardAmount;
    public int getRewardAmount() { return rewardAmount; }
    private String rewardName;
    public String getRewardName() { return rewardName; }
}
