/*
 * a() builds an i62 from the r62 scope, wraps it in wh3, and passes it with scope.c and an empty
 * coroutine context to Launchers.launchDefault.
 */
package app.ads

import ads_mobile_sdk.fj1
import ads_mobile_sdk.i62
import ads_mobile_sdk.r62
import ads_mobile_sdk.wh3
import concurrent.Launchers
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launches [i62] on the coroutine scope held by [r62].
 */
class CoroutineLauncher(val scope: r62) : fj1 {

    override fun a() {
        val coroutineScope = scope.c
        val block = i62(scope, null)
        Launchers.launchDefault(coroutineScope, EmptyCoroutineContext, null, wh3(block, null), 2)
    }
}
