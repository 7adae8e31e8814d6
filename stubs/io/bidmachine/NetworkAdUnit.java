// Stand-in for the BidMachine SDK's NetworkAdUnit (not served here): a plain class with only the members this project uses.
package io.bidmachine;

public class NetworkAdUnit {
    private final String id;
    public NetworkAdUnit(String id) { this.id = id; }
    public String getId() { return id; }
}
