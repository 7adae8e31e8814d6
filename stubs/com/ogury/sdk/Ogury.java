// Stand-in for the Ogury SDK's Ogury (not served here): a plain class with only the members this project uses.
package com.ogury.sdk;

public final class Ogury {
    public static String getSdkVersion() { return "standin"; }
}
