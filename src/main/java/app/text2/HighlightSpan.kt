/*
 * A CharacterStyle that also implements UpdateAppearance; its updateDrawState never changes the
 * paint, and it returns normally only while the paint or payload is null.
 */
package app.text2

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import textstyle.SpanPayload

class HighlightSpan(
) : CharacterStyle(), UpdateAppearance {

    @JvmField
    var payload: SpanPayload? = null

    override fun updateDrawState(text: TextPaint?) {
        // Fails as soon as a payload is attached.
        if (text != null && payload != null) {
            throw NullPointerException()
        }
    }
}
