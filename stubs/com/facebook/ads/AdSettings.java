// Stand-in for the Meta Audience Network SDK's AdSettings (not served here): a plain class with only the members this project uses.
package com.facebook.ads;

public final class AdSettings {
    private static Boolean testMode;
    public static void setTestMode(Boolean testMode) { AdSettings.testMode = testMode; }
    public static Boolean getTestMode() { return testMode; }
}
