// Stand-in for the AppLovin SDK's AppLovinCommunicatorSubscriber (not served here): a plain interface with only the members this project uses.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();
    void onMessageReceived(AppLovinCommunicatorMessage message);
}
