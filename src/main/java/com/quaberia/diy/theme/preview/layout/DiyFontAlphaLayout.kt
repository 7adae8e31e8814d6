package com.quaberia.diy.theme.preview.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import app.ui.binding.SeekBarBinding
import com.ikeyboard.theme.thunder.neon.wolf.R

/** The key text opacity control of the DIY preview: 0..255, handed to the listener given with it. */
class DiyFontAlphaLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    SeekBar.OnSeekBarChangeListener {

    val binding: SeekBarBinding
    private var listener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding = SeekBarBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_diy_control_view2, this))
        binding.imageView.setImageResource(R.drawable.ic_diy_font_opacity)
        binding.seekBar.max = 255
        binding.seekBar.setOnSeekBarChangeListener(this)
    }

    /** Shows [alpha] and reports every change the user makes to [listener]. */
    fun setTextAlpha(alpha: Int, listener: (Int) -> Unit) {
        this.listener = listener
        binding.seekBar.progress = alpha
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) listener?.invoke(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
