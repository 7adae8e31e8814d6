package com.quaberia.diy.theme.preview.layout

import android.content.Context
import android.util.AttributeSet
import com.quaberia.diy.theme.preview2.layout.DiySoundLayout2

/** The key sound volume control of the DIY preview; the same control as the preview2 one. */
class DiySoundLayout(context: Context, attrs: AttributeSet?) : DiySoundLayout2(context, attrs)
