// Stand-in for the Chartboost SDK's Chartboost (not served here): a plain class with only the members this project uses.
package com.chartboost.sdk;

public final class Chartboost {
    private static ChartboostDelegate delegate;
    public static void setDelegate(ChartboostDelegate delegate) { Chartboost.delegate = delegate; }
    public static ChartboostDelegate getDelegate() { return delegate; }
}
