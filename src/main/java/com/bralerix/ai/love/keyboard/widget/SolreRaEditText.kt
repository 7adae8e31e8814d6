/*
 * An edit text that tags its input-method extras with a page marker when it is built.
 */
package com.bralerix.ai.love.keyboard.widget

import android.content.Context
import android.util.AttributeSet

import com.bralerix.ai.chat.widget.NoZalleRioEditText

class SolreRaEditText(context: Context, attrs: AttributeSet?) : NoZalleRioEditText(context, attrs) {

    init {
        // With true, getInputExtras creates the Bundle if it is missing, and the platform passes
        // it to the input method in EditorInfo.extras.
        getInputExtras(true)?.putString("extra_page", "extra_page_ai_love")
    }

    companion object
}
