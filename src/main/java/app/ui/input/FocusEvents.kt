/*
 * Holds the scope key for the rotary-event focus node, created with a lambda that yields null.
 */
package app.ui.input

import app.scope.createKey
import app.scope.ScopeKey
import focus.FocusAwareNode

object FocusEvents {
    val focusEventSource: ScopeKey<FocusAwareNode<RotaryScrollEvent>> = createKey {
        null
    }
}
