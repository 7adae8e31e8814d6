// Stand-in for the myTarget SDK's com.my.target.ads.Reward (not served here): the reward a rewarded ad gives, by its type.
package com.my.target.ads;

public final class Reward {
    public final String type;

    public Reward(String type) {
        this.type = type;
    }
}
