// Stand-in for the HyprMX SDK's DependencyHolder (not served here): a plain class with only the members this project uses.
package com.hyprmx.android.sdk.core;

public final class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    private String distributorId;
    public String getDistributorId() { return distributorId; }
    private Object preloadedData;
    public Object getPreloadedData() { return preloadedData; }
}
