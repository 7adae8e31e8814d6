// Stand-in for the Fyber FairBid SDK's RewardedListener (not served here): a plain interface with only the members this project uses.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
