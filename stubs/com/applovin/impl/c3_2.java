// Stand-in for com.applovin.impl.c3_2 of the AppLovin SDK (not served here): its lambda y, which the merged
// function ai.velvovo.MultiListener forwards an m5_2 to.
// The stand-in SDK never creates an m5_2 nor applies these functions, so y has no result: it gives null.
package com.applovin.impl;

public final class c3_2 {
    private c3_2() {}

    public static Object y(m5_2 data) {
        return null;
    }
}
