// Stand-in for the Yandex Mobile Ads SDK's RewardData (not served here): a plain class with only the members this project uses.
package com.monetization.ads.base.model.reward;

public class RewardData {
}
