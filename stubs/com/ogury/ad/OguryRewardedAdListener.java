// Stand-in for the Ogury SDK's OguryRewardedAdListener (not served here): a plain interface with only the members this project uses.
package com.ogury.ad;

public interface OguryRewardedAdListener {
}
