// Stand-in for the AppLovin SDK's AppLovinBroadcastManager (not served here): a plain class with only the members this project uses.
package com.applovin.impl.sdk;

public class AppLovinBroadcastManager {
    public interface Receiver { }
}
