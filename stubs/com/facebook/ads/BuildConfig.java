// Stand-in for the Meta Audience Network SDK's BuildConfig (not served here): a plain class with only the members this project uses.
package com.facebook.ads;

public final class BuildConfig {
    public static final String VERSION_NAME = "standin";
}
