// Stand-in for the Mintegral SDK (old package)'s MTGRewardVideoActivity (not served here): a plain class with only the members this project uses.
package com.mintegral.msdk.reward.player;

public class MTGRewardVideoActivity extends android.app.Activity {
    private com.mintegral.msdk.base.entity.CampaignEx campaignEx;
    public com.mintegral.msdk.base.entity.CampaignEx getCampaignEx() { return campaignEx; }
}
