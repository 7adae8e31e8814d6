// Stand-in for the BidMachine SDK's AdsFormat (not served here): a plain enum with only the members this project uses.
package io.bidmachine;

public enum AdsFormat {
    Banner("banner"), Banner_320x50("banner_320x50"), Banner_300x250("banner_300x250"), Banner_728x90("banner_728x90"), Interstitial("interstitial"), InterstitialStatic("interstitial_static"), InterstitialVideo("interstitial_video"), Rewarded("rewarded"), RewardedStatic("rewarded_static"), RewardedVideo("rewarded_video"), Native("native");
    private final String remoteName;
    AdsFormat(String remoteName) { this.remoteName = remoteName; }
    public String getRemoteName() { return remoteName; }
    /** The format with that remote name, or null. */
    public static AdsFormat byRemoteName(String name) { for (AdsFormat f : values()) if (f.remoteName.equals(name)) return f; return null; }
}
