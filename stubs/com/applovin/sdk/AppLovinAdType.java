// Stand-in for the AppLovin SDK's AppLovinAdType (not served here): a plain class with only the members this project uses.
package com.applovin.sdk;

public final class AppLovinAdType {
    public static final AppLovinAdType REGULAR = new AppLovinAdType("REGULAR");
    public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType("VIDEOA");
    private final String label;
    private AppLovinAdType(String label) { this.label = label; }
    public String getLabel() { return label; }
    @Override public String toString() { return label; }
}
