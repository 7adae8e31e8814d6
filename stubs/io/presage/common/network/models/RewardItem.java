// Stand-in for the Ogury (Presage) SDK's RewardItem (not served here): a plain class with only the members this project uses.
package io.presage.common.network.models;

public class RewardItem {
    private String name;
    public String getName() { return name; }
    private String value;
    public String getValue() { return value; }
}
