// Stand-in for the Yandex Mobile Ads SDK's Reward (not served here): a plain class with only the members this project uses.
package com.yandex.mobile.ads.rewarded;

public class Reward {
    private int amount;
    public int getAmount() { return amount; }
    private String type;
    public String getType() { return type; }
}
