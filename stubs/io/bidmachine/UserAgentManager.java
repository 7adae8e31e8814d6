// Stand-in for the BidMachine SDK's UserAgentManager (not served here): the user agent the SDK's
// requests carry; without the SDK's WebView probe it is the system's http.agent.
package io.bidmachine;

public final class UserAgentManager {
    private UserAgentManager() {}

    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }
}
