// Stand-in for the AppLovin SDK's AppLovinCommunicatorMessage (not served here): a plain class with only the members this project uses.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
    private final android.os.Bundle messageData; private final String topic;
    public AppLovinCommunicatorMessage(android.os.Bundle messageData, String topic) { this.messageData = messageData; this.topic = topic; }
    public android.os.Bundle getMessageData() { return messageData; }
    public String getTopic() { return topic; }
}
