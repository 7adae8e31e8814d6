package com.moloco.sdk.internal

import android.util.Log

/** The Moloco SDK's logger, as the ad renderer's event handlers and freeze-frame views call it. */
object MolocoLogger {
    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun warn(tag: String, msg: String, throwable: Throwable? = null) {
        Log.w(tag, msg, throwable)
    }
}
