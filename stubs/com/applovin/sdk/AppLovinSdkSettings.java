// Stand-in for the AppLovin SDK's AppLovinSdkSettings (not served here): only the members this project calls.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean verboseLogging;
    private boolean creativeDebuggerEnabled;

    public boolean isVerboseLoggingEnabled() { return verboseLogging; }
    public void setVerboseLogging(boolean enabled) { verboseLogging = enabled; }
    public boolean isCreativeDebuggerEnabled() { return creativeDebuggerEnabled; }
    public void setCreativeDebuggerEnabled(boolean enabled) { creativeDebuggerEnabled = enabled; }
}
