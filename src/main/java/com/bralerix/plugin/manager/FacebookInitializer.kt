/*
 * Startup initializer with no dependencies that gives the Facebook SDK a shared thread pool and
 * then initializes it, returning 1 on success or 0 after logging any exception.
 */
package com.bralerix.plugin.manager

import android.content.Context
import android.util.Log

import androidx.startup.Initializer

import com.facebook.FacebookSdk

import app.thread.ThreadPools

/**
 * The {@link Initializer} implementation for initializing the Facebook SDK
 */
class FacebookInitializer : Initializer<Int> {

    companion object {
        private const val TAG = "FacebookInitializer"
    }

    override fun create(context: Context): Int {
        return try {
            // The executor is set before sdkInitialize so the SDK uses this pool from the start.
            FacebookSdk.setExecutor(ThreadPools.THREAD_POOL_EXECUTOR)
            @Suppress("DEPRECATION")
            FacebookSdk.sdkInitialize(context)
            1
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "create: Failed to initialize the Facebook SDK")
            0
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
