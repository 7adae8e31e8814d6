/*
 * Serves as one listener object for several unrelated callbacks. Animation updates move a view
 * along the Y axis. Window insets set a view's bottom padding. A key format is turned into a
 * wrapped primitive. Each method works alone, and the class holds no state.
 */
package com.google.android.material.internal

import android.animation.ValueAnimator
import android.view.View
import com.google.crypto.tink.internal.c0_2
import com.google.crypto.tink.internal.j0_2
import com.google.crypto.tink.internal.n0_2
import com.google.crypto.tink.internal.q_2
import events.Event
import events.EventHub
import java.security.GeneralSecurityException
import java.util.ArrayList
import keys.Key
import keys.KeyFormat
import app.ui.viewtree.InsetsListener
import viewcompat.WindowInsetsState
import wrappers.PrimitiveWrapper

/**
 * Shared listener: moves views vertically from animation values, pads views by the bottom
 * window inset and builds wrapped primitives from key parameters.
 */
class i_2 : MultiViewUpdateListener.Listener, EventHub.Callback, InsetsListener, j0_2.a_2 {
    companion object {
        /**
         * Adds [ch] to [list] as a string and returns [start] plus [count].
         */
        @JvmStatic
        fun c(ch: Char, list: ArrayList<String>, start: Int, count: Int): Int {
            // For example, c('x', list, 3, 2) appends "x" to list and returns 5.
            list.add(ch.toString())
            return start + count
        }
    }

    override fun onAnimationUpdate(animator: ValueAnimator, view: View) {
        // The animator must yield Float values; any other value type makes this cast throw.
        view.translationY = animator.animatedValue as Float
    }

    override fun onEvent(event: Event?) {
        // No-op.
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsState): WindowInsetsState {
        // Bottom inset for the inset type mask 7
        val bottomFitInsets = windowInsets.impl.getInsets(7).bottom
        // Only the bottom padding changes, and the other three sides keep their current values.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomFitInsets)
        // The insets are returned unchanged, so they still pass on to other listeners.
        return windowInsets
    }

    @Throws(GeneralSecurityException::class)
    override fun f(keyFormat: KeyFormat?): Any {
        // The cast throws if the format is not a q_2.
        val format = keyFormat as q_2
        val keyTemplate: n0_2 = format.a
        q_2.d(keyTemplate)
        val key = com.google.crypto.tink.internal.k_2.d.a(
            Key::class.java, keyTemplate.a
        )
            .c(
                keyTemplate.c
            ) as Key
        // The ordinal of the template's `e` picks the third argument: ordinals 1, 2 and 4 use the
        // template's `f`, and 3 does not. Any other ordinal, including 0, throws
        // GeneralSecurityException.
        return PrimitiveWrapper(
            key, keyTemplate.e, when (keyTemplate.e.ordinal) {
                1 -> c0_2.b(keyTemplate.f).b()
                2 -> c0_2.a(keyTemplate.f).b()
                3 -> c0_2.a.b()
                4 -> c0_2.a(keyTemplate.f).b()
                else -> throw GeneralSecurityException("unknown output prefix type")
            }
        )
    }
}
