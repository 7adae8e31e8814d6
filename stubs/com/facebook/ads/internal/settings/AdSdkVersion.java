// Stand-in for the Meta Audience Network SDK's AdSdkVersion (not served here): a plain class with only the members this project uses.
package com.facebook.ads.internal.settings;

public final class AdSdkVersion {
    public static final String BUILD = "standin";
}
