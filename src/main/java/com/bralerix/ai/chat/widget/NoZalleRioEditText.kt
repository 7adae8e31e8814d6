package com.bralerix.ai.chat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The AI chat input field (ChatInputBinding.input); the AI love editor's field extends it.
 */
open class NoZalleRioEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
