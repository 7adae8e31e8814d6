package com.quaberia.diy.theme.preview.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import app.ui.binding.SeekBarBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import image.producers.AlphaChangeListener

/** The key border opacity control of the DIY preview: 0..255, handed to the creator's view model. */
class DiyButtonAlphaLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    SeekBar.OnSeekBarChangeListener {

    val binding: SeekBarBinding
    var alphaListener: AlphaChangeListener? = null

    init {
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding = SeekBarBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_diy_control_view2, this))
        binding.imageView.setImageResource(R.drawable.ic_theme_creator_change_opacity)
        binding.seekBar.max = 255
        binding.seekBar.setOnSeekBarChangeListener(this)
    }

    fun setAlphaValue(value: Int) {
        binding.seekBar.progress = value
    }

    /** Hands the current opacity to the view model. */
    fun refreshAlpha() {
        alphaListener?.fragment?.viewModel?.setKeyBorderOpacity(binding.seekBar.progress)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) refreshAlpha()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
