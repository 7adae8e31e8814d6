package com.kk.subscribe.sdk

import java.util.concurrent.atomic.AtomicBoolean

object SdkDefaults {
    @JvmField
    val DEFAULT_FLAG = 0

    private val initialized = AtomicBoolean(false)
}
