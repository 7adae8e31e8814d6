// Stand-in for the AppLovin MAX SDK's MaxReward (not served here): only the members this project calls.
package com.applovin.mediation;

public class MaxReward {
    private final String label;
    private final int amount;

    public MaxReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }

    public String getLabel() { return label; }
    public int getAmount() { return amount; }
}
