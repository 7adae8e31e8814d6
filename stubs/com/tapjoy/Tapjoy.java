// Stand-in for the Tapjoy SDK's Tapjoy (not served here): a plain class with only the members this project uses.
package com.tapjoy;

public final class Tapjoy {
    public static String getVersion() { return "standin"; }
}
