// Stand-in for com.inmobi.media.V1 of the InMobi SDK (not served here): an internal success callback (a, with its receiver and the task's result) that app.diy.create.CreateThemeResultListener's onSuccess reaches.
// The stand-in SDK never creates the receiver, so this lambda never runs; it does nothing.
package com.inmobi.media;

public final class V1 {
    private V1() {}

    public static void a(Object receiver, Object result) {}
}
