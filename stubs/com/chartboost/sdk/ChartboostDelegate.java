// Stand-in for the Chartboost SDK's ChartboostDelegate (not served here): a plain class with only the members this project uses.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
}
