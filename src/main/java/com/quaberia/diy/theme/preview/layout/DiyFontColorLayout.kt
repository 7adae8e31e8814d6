package com.quaberia.diy.theme.preview.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import app.ui.binding.SeekBarBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import diy.font.ColorRamp
import image.producers.FontColorListener

/**
 * The key text colour control of the DIY preview: the seek bar runs along [ColorRamp]; the picked
 * colour is handed to the creator's view model.
 */
class DiyFontColorLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    SeekBar.OnSeekBarChangeListener {

    val binding: SeekBarBinding
    var colorListener: FontColorListener? = null

    /** The corner radius and border width of the colour track. */
    val cornerRadius: Float
    val strokeWidth: Int

    init {
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding = SeekBarBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_diy_control_view2, this))
        binding.imageView.setImageResource(R.drawable.ic_diy_preview_color)
        binding.seekBar.max = 10000
        binding.seekBar.setOnSeekBarChangeListener(this)
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen.theme_creator_seek_bar_border_width)
        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.theme_creator_seek_bar_radius).toFloat()
    }

    fun setColorValue(value: Int) {
        binding.seekBar.progress = (ColorRamp.positionOf(value) * 10000).toInt()
    }

    /** Hands the colour at the seek bar's position to the view model. */
    fun refreshColor() {
        colorListener?.fragment?.viewModel?.setTextColor(ColorRamp.colorAt(binding.seekBar.progress / 10_000f))
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) refreshColor()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
