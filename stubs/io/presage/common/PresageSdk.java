// Stand-in for the Ogury (Presage) SDK's PresageSdk (not served here): a plain class with only the members this project uses.
package io.presage.common;

public final class PresageSdk {
    public static String getAdsSdkVersion() { return "standin"; }
}
