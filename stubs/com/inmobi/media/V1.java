// Stand-in for com.inmobi.media.V1 of the InMobi SDK (not served here): an internal success callback (a, with its receiver and the task's result) that app.diy.create.CreateThemeResultListener's onSuccess reaches.
// The stand-in SDK never creates the receiver, so this lambda never runs; it does nothing.
// Its other a takes the app set id that ads.appset.AppSetIdConverter hands on and keeps it.
package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;

import kotlin.Unit;

public final class V1 {
    /** The app set id and its scope from the last AppSetIdInfo handed to a; null and 0 before. */
    public static volatile String appSetId;
    public static volatile int appSetIdScope;

    private V1() {}

    public static Object a(AppSetIdInfo info) {
        appSetId = info.getId();
        appSetIdScope = info.getScope();
        return Unit.INSTANCE;
    }

    public static void a(Object receiver, Object result) {}
}
