package com.moloco.sdk.internal.scheduling

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The coroutine contexts the SDK's renderers run on (the freeze-frame extractor and overlay). */
interface DispatcherProvider {
    val io: CoroutineContext
    val mainImmediate: CoroutineContext
}

private object GlobalDispatcherProvider : DispatcherProvider {
    override val io: CoroutineContext get() = Dispatchers.IO
    override val mainImmediate: CoroutineContext get() = Dispatchers.Main.immediate
}

/** The SDK-wide dispatcher provider. */
fun dispatcherProvider(): DispatcherProvider = GlobalDispatcherProvider
