/*
 * Forwards rotary scroll events to the handler and throws IllegalStateException for any other
 * event type; when it returns, it returns false.
 */
package app.ui.input

import focus.FocusAwareEvent
import ui.config.EventNode.EventHandler

internal class FocusEventDispatcher(
    private val handler: EventHandler
) : Function1<FocusAwareEvent, Boolean> {
    override fun invoke(event: FocusAwareEvent): Boolean {
        if (event is RotaryScrollEvent) {
            handler(event)
        } else {
            error("FocusAwareEvent is dispatched to the wrong FocusAwareParent.")
        }
        return false
    }
}
