// Stand-in for the Moloco SDK's MediationInfo (not served here).
package com.moloco.sdk.publisher;

public class MediationInfo {
    private final String name;

    public MediationInfo(String name) { this.name = name; }

    public String getName() { return name; }

    @Override
    public String toString() { return "MediationInfo(" + name + ")"; }
}
