// Stand-in for the Ogury SDK's OguryReward (not served here): a plain class with only the members this project uses.
package com.ogury.ad;

public class OguryReward {
    private String name;
    public String getName() { return name; }
    private String value;
    public String getValue() { return value; }
}
