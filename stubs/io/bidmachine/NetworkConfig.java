// Stand-in for io.bidmachine.NetworkConfig of the BidMachine SDK (not served here): a mediation network's
// config, whose key the merged supplier's log message reads. The stand-in SDK never creates one.
package io.bidmachine;

public class NetworkConfig {
    private final String networkKey;

    public NetworkConfig(String networkKey) {
        this.networkKey = networkKey;
    }

    public String getNetworkKey() {
        return networkKey;
    }
}
