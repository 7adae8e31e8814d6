// Stand-in for the Vungle SDK (old package)'s Placement (not served here): a plain class with only the members this project uses.
package com.vungle.warren.model;

public class Placement {
    private boolean incentivized;
    public boolean isIncentivized() { return incentivized; }
}
