/*
 * Startup initializer that does no work itself and returns 1, but needs FacebookInitializer to run
 * first.
 */
package com.bralerix.plugin.manager

import android.content.Context

import androidx.startup.Initializer

class AppInitializer : Initializer<Int> {
    override fun create(context: Context): Int {
        return 1
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(FacebookInitializer::class.java)
    }
}
