// Stand-in for the Tencent GDT SDK's GDTAdSdk (not served here): a plain class with only the members this project uses.
package com.qq.e.comm.managers;

public final class GDTAdSdk {
    private static final Object MANAGER = new Object();
    public static Object getGDTAdManger() { return MANAGER; }
}
