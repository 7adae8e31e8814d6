// Stand-in for the BidMachine SDK's BidMachineAd (not served here): a plain class with only the members this project uses.
package io.bidmachine;

public abstract class BidMachineAd<Listener> {
    protected Listener listener;
    public void setListener(Listener listener) { this.listener = listener; }
}
