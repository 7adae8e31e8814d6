// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.b_2 of the Moloco SDK's ad renderer (not served here): the rewarded countdown timer's size callback (a, with the timer's lazily held state and the measured size) that the merged app.wallpaper.detail.IndexedActionLambda kind 2 reaches.
// The stand-in SDK never creates a countdown timer, so this lambda never runs; it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import kotlin.Unit;

public final class b_2 {
    private b_2() {}

    public static Object a(Object state, Object size) { return Unit.INSTANCE; }
}
