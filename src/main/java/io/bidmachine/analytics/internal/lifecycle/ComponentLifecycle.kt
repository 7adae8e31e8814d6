/*
 * Drives a component through a guarded state machine. create moves it from EMPTY to CREATED,
 * attach binds a target and leaves it DISABLED, and enable and disable switch it between DISABLED
 * and ENABLED. Every transition holds the same lock, and a call made from the wrong state does
 * nothing.
 */
package io.bidmachine.analytics.internal.lifecycle

import android.content.Context
import java.lang.reflect.InvocationTargetException

abstract class ComponentLifecycle {

    enum class State { EMPTY, CREATED, ENABLED, DISABLED, DESTROYED }

    private val lock = Any()
    private var state = State.EMPTY

    fun create(context: Context) {
        synchronized(lock) {
            if (state == State.EMPTY) {
                // If onCreate throws, the state stays EMPTY, so a later create call runs it again.
                onCreate(context)
                state = State.CREATED
            }
        }
    }

    fun enable(context: Context) {
        synchronized(lock) {
            if (state == State.DISABLED) {
                // A failure while enabling is ignored; the state still advances.
                runCatching {
                    onEnable(context)
                }
                state = State.ENABLED
            }
        }
    }

    fun disable(context: Context) {
        synchronized(lock) {
            if (state == State.ENABLED) {
                // A failure while disabling is ignored; the state still advances.
                runCatching {
                    onDisable(context)
                }
                state = State.DISABLED
            }
        }
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InvocationTargetException::class)
    fun attach(target: Any) {
        synchronized(lock) {
            // Attaching again while DISABLED rebinds the target. While ENABLED the call is
            // ignored, so disable the component first.
            if (state == State.CREATED || state == State.DISABLED) {
                // If bindTarget throws, the state is left as it was and the exception reaches the
                // caller.
                bindTarget(target)
                state = State.DISABLED
            }
        }
    }

    abstract val name: String
    abstract fun onCreate(context: Context)

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun onEnable(context: Context)

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun onDisable(context: Context)

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InvocationTargetException::class)
    abstract fun bindTarget(target: Any)

    companion object
}
