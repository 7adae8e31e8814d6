// Stand-in for the Tencent GDT SDK's RewardVideoAD (not served here): a plain class with only the members this project uses.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD extends com.qq.e.ads.LiteAbstractAD {
    private int rewardAdType;
    public int getRewardAdType() { return rewardAdType; }
    private Map<String,Object> exts;
    public Map<String,Object> getExts() { return exts; }
}
