/*
 * Rotary input event carrying vertical and horizontal scroll amounts in pixels plus its uptime
 * timestamp, compared by value.
 */
package app.ui.input

import focus.FocusAwareEvent

class RotaryScrollEvent(
    val verticalScrollPixels: Float,
    val horizontalScrollPixels: Float,
    val uptimeMillis: Long
) : FocusAwareEvent {

    /**
     * Two events are equal only when all three fields match.
     */
    override fun equals(other: Any?): Boolean {
        return other is RotaryScrollEvent
                && other.verticalScrollPixels == verticalScrollPixels
                && other.horizontalScrollPixels == horizontalScrollPixels
                && other.uptimeMillis == uptimeMillis
    }

    /**
     * Combines the three field hashes with the usual factor of 31, using the same fields as
     * equals, so equal events hash alike.
     */
    override fun hashCode(): Int {
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels," +
                "horizontalScrollPixels=$horizontalScrollPixels," +
                "uptimeMillis=$uptimeMillis)"
    }
}
